/*
 * Tests the hourly fee taken from the balance of each owned house, and the sale of a house whose
 * balance cannot cover it.
 */
package org.dorrenor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.dorrenor.config.houses;
import org.junit.jupiter.api.Test;

class HourlyFeeTest extends PluginTest {

    @Test
    void everyOwnedHousePaysAndOneThatCannotIsSold() {
        bought();
        run("region h2 20 60 0 29 64 9", "alice /myhouse create h2 800 Second", "alice sign 25 61 2 H:SALE|h2|0|",
                "money carol 1000", "carol click 25 61 2", "bob /myhouse moneyup h1 100");

        // 72000 ticks is one hour at 20 ticks a second; bob's 150 and carol's 50 each lose the 50
        // fee, leaving 100 and 0.
        String hour = run("tick 72000");
        assertTrue(hour.contains("[bob] \u00a7eYou paid your rent!") && hour.contains("[carol] \u00a7eYou paid your rent!"));
        assertEquals(100, param("House Balance"));
        assertEquals(0, houses.getDeepParams("h2", "House Balance"));

        hour = run("tick 72000");
        // With 0 left, carol cannot pay: she loses the house with no refund, keeping her 1000, and
        // the sign turns back to SALE.
        assertTrue(hour.contains("[carol] \u00a7cYour house was sold for tax evasion!"));
        assertEquals("", houses.getDeepParams("h2", "Owner"));
        assertEquals(1000, balance("carol"));
        assertTrue(run("block 25 61 2").contains("SALE | Second | \u00a7cno owner | \u00a72800$"));
        assertEquals(50, param("House Balance"));
        assertEquals("bob", param("Owner"));
    }
}
