/*
 * Tests house signs written as H:SALE|region|0|: the sign is rewritten with the house's details,
 * clicking it buys the house or lists commands, and breaking it clears the house's sign and, if
 * the house is sold, its owner.
 */
package org.dorrenor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.junit.jupiter.api.Test;

class SignTest extends PluginTest {

    @Test
    void saleSignShowsTheHouseAndOnlyOneIsAllowed() {
        house();
        // The 1000 price is shown as 1.000$, with a dot grouping the thousands.
        assertEquals("OAK_SIGN | \u00a72SALE | My Home | \u00a7cno owner | \u00a721.000$\n", run("block 5 61 2"));
        assertEquals(new Location(Bukkit.getWorld("world"), 5, 61, 2), param("Table"));

        // A second sign for a house that already has one is refused and keeps its raw text.
        assertTrue(run("alice sign 6 61 2 H:SALE|h1|0|").contains("The stand already exists!"));
        assertEquals("OAK_SIGN | H:SALE | h1 | 0 | \n", run("block 6 61 2"));
        assertTrue(run("alice sign 7 61 2 H:SALE|h9|0|").contains("This region does not exist!"));
    }

    @Test
    void clickingASaleSignBuysTheHouseWithEnoughMoney() {
        house();
        // carol was given no money, so the 1000 price is refused.
        assertTrue(run("carol click 5 61 2").contains("You dont have enough money in the bank to buy!"));
        assertEquals("", param("Owner"));

        String out = run("bob click 5 61 2");
        assertTrue(out.contains("[bob] (teleported to 4.5 61.0 4.5)"));
        assertTrue(out.contains("You bought a house!"));
        assertEquals("bob", param("Owner"));
        // The buyer is added to the region members by UUID.
        assertEquals(Collections.singleton(player("bob").getUniqueId()), region("h1").getMembers().getUniqueIds());
        assertEquals("OAK_SIGN | \u00a74SOLD | My Home | bob | \u00a7b[Settings]\n", run("block 5 61 2"));
        assertEquals(2000, balance("bob"));
    }

    @Test
    void clickingASoldSignShowsTheCommands() {
        bought();
        String owner = run("bob click 5 61 2");
        assertTrue(owner.contains("/myhouse moneyup h1 <price>") && owner.contains("/myhouse sale h1 <player> <price>"));
        // While the house is not rented, the owner gets four lines of commands.
        assertEquals(4, owner.split("\n").length);

        run("bob /myhouse moneyup h1 100", "bob /myhouse rent h1 alice 60 true", "alice chat");
        assertTrue(run("bob click 5 61 2").contains("Terminate lease: \u00a7e/myhouse rent h1 stop"));
        // The renter gets only the terminate-lease line.
        assertEquals("[alice] \u00a7fTerminate lease: \u00a7e/myhouse rent h1 stop\n", run("alice click 5 61 2"));
    }

    @Test
    void breakingTheSignFreesTheTableAndASoldOneTheOwner() {
        house();
        // Breaking an unsold sign clears the stored sign position, and a new sign for h1 can be
        // put up afterwards.
        assertTrue(run("alice break 5 61 2").contains("You have deleted your ad!"));
        assertEquals("", param("Table"));

        run("alice sign 5 61 2 H:SALE|h1|0|", "bob click 5 61 2");
        // carol is not the owner, so her break is refused and the sold sign stays.
        assertTrue(run("carol break 5 61 2").contains("[carol] \u00a7cYou are not the master of the house!"));
        assertEquals("bob", param("Owner"));
        assertTrue(run("block 5 61 2").startsWith("OAK_SIGN | \u00a74SOLD"));
        // The owner's break frees the house as well: the sign position, owner and members are
        // cleared, and the block becomes air.
        assertTrue(run("bob break 5 61 2").contains("You have deleted the ad and the house!"));
        assertEquals("", param("Table"));
        assertEquals("", param("Owner"));
        assertTrue(region("h1").getMembers().getUniqueIds().isEmpty());
        assertEquals("AIR\n", run("block 5 61 2"));
    }
}
