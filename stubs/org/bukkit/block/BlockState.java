// Stand-in for the Bukkit API (no Minecraft server runs here): a copy of a block's state.
package org.bukkit.block;

public class BlockState {
    protected final Block block;

    BlockState(Block block) {
        this.block = block;
    }

    /** Writes the copy back to the block. */
    public boolean update() {
        return true;
    }
}
