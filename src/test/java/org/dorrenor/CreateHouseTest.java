/*
 * Tests that /myhouse create builds a house from its region's size and refuses bad input, and that
 * remove deletes a house but not while it is rented.
 */
package org.dorrenor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import org.junit.jupiter.api.Test;

class CreateHouseTest extends PluginTest {

    @Test
    void createTakesItsValuesFromTheRegion() {
        run("join alice 5 60 5", "perm alice hausemaster.create", "region h1 0 60 0 9 64 9");
        ProtectedRegion region = region("h1");
        // dave is put on both lists first, so the last checks prove that create empties them.
        region.getOwners().addPlayer("dave");
        region.getMembers().addPlayer("dave");

        assertTrue(run("alice /myhouse create h1 1000 My_Home").contains("You have created a new home!"));
        // The region spans 10 by 5 by 10 blocks, giving 500; the hourly pay of 50 is a tenth of
        // that, and the house balance starts at the same 50.
        assertEquals(500, param("Square"));
        assertEquals(50, param("Pay Per Hour"));
        assertEquals(16800, param("Pay Balance Max"));
        assertEquals(50, param("House Balance"));
        assertEquals(1000, param("Price"));
        // An empty string, not null, marks a house with no owner and no sign.
        assertEquals("", param("Owner"));
        assertEquals("", param("Table"));
        // The underscore in My_Home is stored as a space.
        assertEquals("My Home", param("CustomeName"));
        // 10 matches the Default priority written to config.yml.
        assertEquals(10, region.getPriority());
        assertTrue(region.getOwners().getPlayers().isEmpty());
        assertTrue(region.getMembers().getPlayers().isEmpty());
    }

    @Test
    void createRefusesAMissingRegionASecondHouseAndABadPrice() {
        run("join alice 5 60 5", "perm alice hausemaster.create", "region h1 0 60 0 9 64 9", "alice /myhouse create h1 1000 Home");
        assertTrue(run("alice /myhouse create h2 1000 Home").contains("This region does not exist!"));
        assertTrue(run("alice /myhouse create h1 2000 Home").contains("The house already exists!"));
        assertEquals(1000, param("Price"));
        // A price that is not a number and a price of zero both answer with the usage line.
        for (String price : new String[] {"abc", "0"}) {
            assertTrue(run("alice /myhouse create h1 " + price + " Home").contains("/myhouse create <region> <price> <name>"));
        }
        run("join bob 3 60 3", "region h3 20 60 0 29 64 9");
        // bob lacks hausemaster.create, and that also answers with the usage line.
        assertTrue(run("bob /myhouse create h3 1000 Home").contains("/myhouse create <region> <price> <name>"));
    }

    @Test
    void removeDropsTheHouseButNotWhileRented() {
        rented();
        assertTrue(run("alice /myhouse remove h1").contains("The region is currently being rented!"));
        run("alice /myhouse rent h1 stop");
        assertTrue(run("alice /myhouse remove h1").contains("Home removed!"));
        assertNull(h1());
        // After removal the region holds no member names.
        assertTrue(region("h1").getMembers().getPlayers().isEmpty());
        assertTrue(run("alice /myhouse remove h1").contains("The house doesnt exist!"));
    }
}
