/*
 * Tests the owner's /myhouse moneyup and sale commands: deposits are capped at the balance
 * maximum, a sale to the server pays back the price, and an offer to another player is taken with
 * a click and goes stale after a minute or once the house is sold.
 */
package org.dorrenor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import org.dorrenor.config.houses;
import org.junit.jupiter.api.Test;

class HouseCommandsTest extends PluginTest {

    @Test
    void moneyupFillsTheHouseBalanceUpToItsMax() {
        bought();
        // 50 plus 100 makes 150, and bob's 2000 drops to 1900.
        assertTrue(run("bob /myhouse moneyup h1 100").contains("You have deposited 100$ at home"));
        assertEquals(150, param("House Balance"));
        assertEquals(1900, balance("bob"));

        houses.setDeepParams("h1", "House Balance", 16780);
        // Only the 20 that fits under the 16800 maximum is deposited and charged.
        assertTrue(run("bob /myhouse moneyup h1 100").contains("You have deposited 20$ at home"));
        assertEquals(16800, param("House Balance"));
        assertEquals(1880, balance("bob"));
        assertTrue(run("bob /myhouse moneyup h1 100").contains("The balance is already complete!"));
        // 5000 is above bob's 1880, so no money moves.
        assertTrue(run("bob /myhouse moneyup h1 5000").contains("You dont have enough money!"));
        assertEquals(1880, balance("bob"));
    }

    @Test
    void saleToTheServerRefundsThePriceAndPutsTheSignBack() {
        bought();
        assertTrue(run("alice /myhouse sale h1").contains("You are not the master of the house!"));
        // The server pays back the full 1000 price, so 2000 becomes 3000, and the owner and
        // members are cleared.
        assertTrue(run("bob /myhouse sale h1").contains("You have successfully sold your house to the government for 1000$"));
        assertEquals(3000, balance("bob"));
        assertEquals("", param("Owner"));
        assertTrue(region("h1").getMembers().getUniqueIds().isEmpty());
        assertEquals("OAK_SIGN | \u00a72SALE | My Home | \u00a7cno owner | \u00a721.000$\n", run("block 5 61 2"));
    }

    @Test
    void saleIsRefusedWhileRented() {
        rented();
        assertTrue(run("bob /myhouse sale h1").contains("The region is currently being rented!"));
        assertTrue(run("bob /myhouse sale h1 carol 500").contains("The region is currently being rented!"));
        assertEquals("bob", param("Owner"));
    }

    @Test
    void saleToAPlayerMovesTheHouseWhenTheOfferIsClicked() {
        bought();
        run("money carol 600");
        String offer = run("bob /myhouse sale h1 carol 500");
        assertTrue(offer.contains("[carol] \u00a7ebob offered to buy you My Home for 500$"));
        assertTrue(offer.contains("(click: /buyhouse h1 bob carol 500)"));
        // A /buyhouse with the wrong price, and one from dave, who was not offered the house, both
        // leave bob as the owner.
        run("carol /buyhouse h1 bob carol 1", "join dave 2 60 2", "dave /buyhouse h1 bob carol 500");
        assertEquals("bob", param("Owner"));

        assertTrue(run("carol chat").contains("[carol] \u00a72You bought a house from bob for 500$"));
        assertEquals("carol", param("Owner"));
        assertEquals(Collections.singleton("carol"), region("h1").getMembers().getPlayers());
        // carol's 600 minus 500 leaves 100; bob's 2000 plus 500 makes 2500.
        assertEquals(100, balance("carol"));
        assertEquals(2500, balance("bob"));
        assertTrue(run("block 5 61 2").contains("SOLD | My Home | carol |"));
        // Once the offer is taken, no out-of-date message follows when its minute runs out.
        assertEquals("", run("tick 1200"));
    }

    @Test
    void anOfferNotTakenInAMinuteIsOld() {
        bought();
        run("bob /myhouse sale h1 carol 500", "tick 1199");
        // 1200 ticks is one minute; the offer lasts through tick 1199, and both players are told
        // at tick 1200.
        String old = run("tick 1");
        assertTrue(old.contains("[carol] \u00a7cThe request is out of date!") && old.contains("[bob] \u00a7cThe request is out of date!"));
        // Taking the stale offer leaves bob as the owner.
        run("money carol 600", "carol chat");
        assertEquals("bob", param("Owner"));

        run("bob /myhouse sale h1 carol 500", "tick 600", "bob /myhouse sale h1 carol 400");
        // A second offer made 600 ticks in replaces the first, so nothing expires at the first
        // offer's minute, and carol pays the newer price of 400, leaving 200.
        assertEquals("", run("tick 600"));
        run("carol chat");
        assertEquals("carol", param("Owner"));
        assertEquals(200, balance("carol"));
    }

    @Test
    void anOfferIsOldOnceTheHouseIsSoldToAnother() {
        bought();
        run("money carol 600", "join dave 2 60 2", "money dave 600", "bob /myhouse sale h1 carol 500", "bob /myhouse sale h1 dave 400", "carol chat");
        // Selling to carol makes dave's pending offer stale; his 600 is untouched, and bob is paid
        // only carol's 500.
        assertTrue(run("dave chat").contains("[dave] \u00a7cThe request is out of date!"));
        assertEquals("carol", param("Owner"));
        assertEquals(600, balance("dave"));
        assertEquals(2500, balance("bob"));
    }

    @Test
    void offersNeedAnotherOnlinePlayerAndAnOwnerAndASellerWithPermission() {
        bought();
        assertTrue(run("bob /myhouse sale h1 dave 500").contains("Player is offline!"));
        assertTrue(run("bob /myhouse sale h1 bob 500").contains("You cannot send a request to yourself!"));
        assertTrue(run("alice /myhouse sale h1 carol 500").contains("You are not the master of the house!"));

        player("bob").permissions.clear();
        player("bob").permissions.add("hausemaster.basic.sale");
        // With only hausemaster.basic.sale the offer is still sent, but taking it is refused.
        run("money carol 600", "bob /myhouse sale h1 carol 500");
        assertTrue(run("carol chat").contains("You dont have the permission!"));
        assertEquals("bob", param("Owner"));
    }
}
