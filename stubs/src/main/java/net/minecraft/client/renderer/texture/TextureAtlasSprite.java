// Stand-in for Minecraft 1.20.1's TextureAtlasSprite.
package net.minecraft.client.renderer.texture;

public record TextureAtlasSprite(int frame) {
}
