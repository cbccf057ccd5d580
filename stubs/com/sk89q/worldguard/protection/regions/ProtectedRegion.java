// Stand-in for the WorldGuard API (not served here): a region with its corners, priority, owners,
// members and flags.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldguard.domains.DefaultDomain;
import com.sk89q.worldguard.protection.flags.StateFlag;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Only state flags can be set on a region in this stub, unlike WorldGuard, whose regions take
 * flags of any type.
 */
public abstract class ProtectedRegion {
    private final String id;
    private final BlockVector3 min;
    private final BlockVector3 max;
    private int priority;
    private final DefaultDomain owners = new DefaultDomain();
    private final DefaultDomain members = new DefaultDomain();
    private final Map<StateFlag, StateFlag.State> flags = new LinkedHashMap<>();

    protected ProtectedRegion(String id, BlockVector3 min, BlockVector3 max) {
        this.id = id;
        this.min = min;
        this.max = max;
    }

    public String getId() {
        return id;
    }

    public BlockVector3 getMinimumPoint() {
        return min;
    }

    public BlockVector3 getMaximumPoint() {
        return max;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public DefaultDomain getOwners() {
        return owners;
    }

    public DefaultDomain getMembers() {
        return members;
    }

    /** A null value clears the flag. */
    public void setFlag(StateFlag flag, StateFlag.State value) {
        if (value == null) flags.remove(flag);
        else flags.put(flag, value);
    }

    public Map<StateFlag, StateFlag.State> getFlags() {
        return flags;
    }
}
