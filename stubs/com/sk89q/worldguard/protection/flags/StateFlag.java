// Stand-in for the WorldGuard API (not served here): a flag that allows or denies.
package com.sk89q.worldguard.protection.flags;

public class StateFlag {
    private final String name;

    public StateFlag(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public enum State {
        ALLOW, DENY
    }
}
