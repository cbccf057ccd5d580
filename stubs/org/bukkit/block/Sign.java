// Stand-in for the Bukkit API (no Minecraft server runs here): a sign's lines, written back to the block by update().
package org.bukkit.block;

public class Sign extends BlockState {
    private final String[] lines;

    Sign(Block block) {
        super(block);
        lines = block.lines.clone();
    }

    public String getLine(int index) {
        return lines[index];
    }

    public void setLine(int index, String line) {
        lines[index] = line;
    }

    /**
     * Writes even if the block's type changed; Bukkit would return false.
     */
    @Override
    public boolean update() {
        block.lines = lines.clone();
        return true;
    }
}
