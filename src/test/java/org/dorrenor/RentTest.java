/*
 * Tests renting a house: the offer the renter takes, the hourly rent split between the house
 * balance and the owner, and the end of a lease through failed payment, by the renter, or after
 * the owner's three-hour notice.
 */
package org.dorrenor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sk89q.worldguard.protection.flags.StateFlag;

import java.util.Collections;
import java.util.HashMap;

import org.dorrenor.config.houses;
import org.junit.jupiter.api.Test;

class RentTest extends PluginTest {

    @Test
    void clickedRentOfferMakesTheRenterTheMemberAndPaysTheFirstHour() {
        rented();
        assertEquals("alice", param("Guess"));
        assertEquals(60, param("Rent Pay"));
        // bob's UUID membership is removed and alice is added by name.
        assertEquals(Collections.singleton("alice"), region("h1").getMembers().getPlayers());
        assertTrue(region("h1").getMembers().getUniqueIds().isEmpty());
        // All seven flags are set to DENY for a lease where breaking is not allowed.
        assertEquals(7, region("h1").getFlags().size());
        assertTrue(region("h1").getFlags().values().stream().allMatch(StateFlag.State.DENY::equals));
        // alice pays the first hour of 60 up front and bob receives all of it: 1900 plus 60 makes
        // 1960.
        assertEquals(4940, balance("alice"));
        assertEquals(1960, balance("bob"));
    }

    @Test
    void onlyTheOfferedRenterTakesTheRentAndOnlyOnItsTerms() {
        bought();
        // alice taking the offer on other terms, and carol taking alice's offer, both leave the
        // house unrented.
        run("bob /myhouse moneyup h1 100", "bob /myhouse rent h1 alice 60 false", "alice /renthouse h1 bob alice 1 true",
                "carol /renthouse h1 bob alice 60 false");
        assertNull(param("Guess"));

        // alice's earlier offer can still be taken after carol is offered one; once alice rents,
        // carol's offer is stale and her 500 is untouched.
        run("money carol 500", "bob /myhouse rent h1 carol 70 true", "alice chat");
        assertTrue(run("carol chat").contains("[carol] \u00a7cThe request is out of date!"));
        assertEquals("alice", param("Guess"));
        assertEquals(500, balance("carol"));
    }

    @Test
    void rentOfferNeedsAPriceAboveTheHourlyPayAndThreeHoursInTheHouse() {
        bought();
        // The rent must be above the hourly pay of 50, so 50 itself is refused.
        assertTrue(run("bob /myhouse rent h1 alice 50 false").contains("Rental price must be higher than 50$"));
        // 60 passes the price check, but the house balance of 50 is under three hours' pay of 150.
        assertTrue(run("bob /myhouse rent h1 alice 60 false").contains("Top up balance up to 150$ to rent!"));
        run("alice chat");
        assertNull(param("Guess"));
    }

    @Test
    void hourlyRentFillsTheHouseBalanceAndPaysTheOwnerTheRest() {
        rented();
        // Of alice's 60, 50 goes into the house balance, raising it to 200, and the other 10 goes
        // to bob.
        run("tick 99");
        assertEquals(200, param("House Balance"));
        assertEquals(1970, balance("bob"));
        assertEquals(4880, balance("alice"));

        run("tick 71901");
        houses.setDeepParams("h1", "House Balance", 16780);
        // 71901 plus the earlier 99 make a full hour; with 16780 held, 20 fills the balance and
        // bob gets the other 40.
        assertTrue(run("tick 99").contains("[bob] \u00a72The tenant paid for the stay! You are credited with 40$"));
        assertEquals(16800, param("House Balance"));
        assertEquals(4820, balance("alice"));
    }

    @Test
    void renterWhoCannotPayLosesTheRent() {
        rented();
        // This leaves alice 40, less than one payment of 60.
        host.economy.withdrawPlayer("alice", 4900);
        String out = run("tick 99");
        assertTrue(out.contains("[alice] \u00a7eYour lease has ended and you have moved out."));
        assertNull(param("Guess"));
        assertEquals(Collections.singleton("bob"), region("h1").getMembers().getPlayers());
        assertTrue(region("h1").getFlags().isEmpty());
    }

    @Test
    void renterStopsTheRentAtOnce() {
        rented();
        assertTrue(run("carol /myhouse rent h1 stop").contains("You are not a tenant!"));
        assertTrue(run("alice /myhouse rent h1 stop").contains("[bob] \u00a7eHome rental is over! The tenant moved out."));
        assertNull(param("Guess"));
        assertNull(param("Rent Pay"));
        assertEquals(Collections.singleton("bob"), region("h1").getMembers().getPlayers());
        assertTrue(region("h1").getFlags().isEmpty());
    }

    @Test
    void ownerGivesTheRenterThreeHours() {
        rented();
        String stop = run("bob /myhouse rent h1 stop");
        assertTrue(stop.contains("[alice] \u00a7cThe landlord terminates the lease, you need to move out within 3 hours!"));
        assertTrue(stop.contains("[alice] (sound ENTITY_EXPERIENCE_ORB_PICKUP at 5.5 60.0 5.5)"));
        assertTrue(run("tick 72000").contains("[alice] \u00a7cThe landlord terminates the lease, you need to move out within 2 hours!"));
        // 72000 plus 142000 is 214000 ticks, still short of three hours, which is 216000.
        run("tick 142000");
        assertEquals("alice", param("Guess"));
        // The next 2000 ticks reach 216000, which ends the lease and clears the notice timer.
        assertTrue(run("tick 2000").contains("[alice] \u00a7eYour lease has ended and you have moved out."));
        assertNull(param("Guess"));
        assertNull(param("Rent Timer"));
        assertEquals(Collections.singleton("bob"), region("h1").getMembers().getPlayers());
    }

    @Test
    void aRentedHouseWhoseRegionIsGoneDoesNotHoldUpTheOthers() {
        rented();
        run("bob /myhouse rent h1 stop");
        // h0 has no region and the house map visits it before h1
        houses.setParams("h0", new HashMap<>(h1()));
        // Three hours of ticks; the lease on h1 must still end even though h0 comes first and has
        // no region.
        run("tick 216000");
        assertNull(param("Guess"));
    }
}
