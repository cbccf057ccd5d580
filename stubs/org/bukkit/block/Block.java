// Stand-in for the Bukkit API (no Minecraft server runs here): a block, with the four lines it shows when it is a sign.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
    private final World world;
    private final int x;
    private final int y;
    private final int z;
    private Material type = Material.AIR;
    String[] lines = {"", "", "", ""};

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
        lines = new String[] {"", "", "", ""};
    }

    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    /** A copy of the block's state: a Sign for the sign materials. */
    public BlockState getState() {
        return type.name().endsWith("_SIGN") ? new Sign(this) : new BlockState(this);
    }

    /**
     * Drops nothing, unlike Bukkit, which drops the block's items.
     */
    public boolean breakNaturally() {
        setType(Material.AIR);
        return true;
    }
}
