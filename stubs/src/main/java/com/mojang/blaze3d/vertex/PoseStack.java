// Stand-in for Minecraft 1.20.1's PoseStack: handed to renderers; the stand-in draws nothing.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
