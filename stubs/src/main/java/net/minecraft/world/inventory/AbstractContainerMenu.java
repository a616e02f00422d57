// Stand-in for Minecraft 1.20.1's AbstractContainerMenu.
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {
    public final int f_38840_;

    protected AbstractContainerMenu(int id) { this.f_38840_ = id; }
}
