// Stand-in for Minecraft 1.20.1's TextureAtlasSprite: one frame, by index (no textures in the stand-in).
package net.minecraft.client.renderer.texture;

public record TextureAtlasSprite(int frame) {
}
