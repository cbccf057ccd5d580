// Stand-in for the WorldGuard API (not served here): the flags the plug-in sets on a rented house.
package com.sk89q.worldguard.protection.flags;

public final class Flags {
    public static final StateFlag BLOCK_BREAK = new StateFlag("block-break");
    public static final StateFlag BLOCK_PLACE = new StateFlag("block-place");
    public static final StateFlag ITEM_FRAME_ROTATE = new StateFlag("item-frame-rotation");
    public static final StateFlag DESTROY_VEHICLE = new StateFlag("vehicle-destroy");
    public static final StateFlag PLACE_VEHICLE = new StateFlag("vehicle-place");
    public static final StateFlag BUILD = new StateFlag("build");
    public static final StateFlag PISTONS = new StateFlag("pistons");
}
