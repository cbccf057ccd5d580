// Stand-in for an economy plug-in behind Vault: balances by player name, kept in memory.
package server;

import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

/**
 * Deposits always succeed; a withdrawal above the balance fails and changes nothing.
 */
public class MemoryEconomy implements Economy {
    private final Map<String, Double> balances = new HashMap<>();

    @Override
    public double getBalance(String playerName) {
        return balances.getOrDefault(playerName, 0.0);
    }

    @Override
    public boolean depositPlayer(String playerName, double amount) {
        balances.put(playerName, getBalance(playerName) + amount);
        return true;
    }

    @Override
    public boolean withdrawPlayer(String playerName, double amount) {
        if (amount > getBalance(playerName)) return false;
        balances.put(playerName, getBalance(playerName) - amount);
        return true;
    }
}
