package org.dorrenor;

import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.io.File;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.dorrenor.config.houses;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import server.Console;

/** Each test starts the stand-in server in a fresh folder, with the plug-in loaded from plugin.yml and enabled. */
public abstract class PluginTest {
    /**
     * A new folder for each test, so no files carry over between tests.
     */
    @TempDir
    protected File folder;
    protected Console host;

    @BeforeEach
    protected void start() throws Exception {
        host = new Console(folder);
    }

    /**
     * Lines run in order, and their outputs are joined as returned.
     */
    protected String run(String... lines) {
        StringBuilder out = new StringBuilder();
        for (String line : lines) out.append(host.run(line));
        return out.toString();
    }

    /** The fee's first run passes; alice (admin) makes house h1 over a 10x5x10 region for 1000 and puts up its sign. */
    protected void house() {
        // alice, bob, carol and the sign at 5 61 2 are all inside the region 0 60 0 to 9 64 9.
        // bob's 3000 leaves the 2000 later tests expect after he buys at 1000.
        run("tick 1", "join alice 5 60 5", "join bob 3 60 3", "join carol 1 60 1", "perm alice hausemaster.create",
                "perm alice hausemaster.remove", "perm alice hausemaster.basic.all", "perm bob hausemaster.basic.all",
                "perm carol hausemaster.basic.all", "money alice 5000", "money bob 3000", "region h1 0 60 0 9 64 9",
                "alice /myhouse create h1 1000 My_Home", "alice sign 5 61 2 H:SALE|h1|0|");
    }

    /** bob buys h1 at its sign. */
    protected void bought() {
        house();
        run("bob click 5 61 2");
    }

    /** bob rents h1 to alice for 60 an hour, breaking not allowed. */
    protected void rented() {
        bought();
        // 100 lifts the House Balance from 50 to the 150 a rent offer needs, and alice chat takes
        // the offer.
        run("bob /myhouse moneyup h1 100", "bob /myhouse rent h1 alice 60 false", "alice chat");
    }

    /**
     * houses is read statically, so these helpers mean something only after start has enabled the
     * plug-in.
     */
    protected static Object param(String name) {
        return houses.getDeepParams("h1", name);
    }

    protected static Map<String, Object> h1() {
        return houses.getHouseByName("h1");
    }

    protected static ProtectedRegion region(String id) {
        return WorldGuard.getInstance().getPlatform().getRegionContainer().get(Bukkit.getWorld("world")).getRegion(id);
    }

    protected static Player player(String name) {
        return Bukkit.getPlayer(name);
    }

    protected double balance(String name) {
        return host.economy.getBalance(name);
    }
}
