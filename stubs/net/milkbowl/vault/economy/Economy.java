// Stand-in for the Vault API (not served here): the economy service, accounts by player name.
package net.milkbowl.vault.economy;

public interface Economy {
    double getBalance(String playerName);

    /**
     * Vault returns an EconomyResponse from this and withdrawPlayer, not a boolean.
     */
    boolean depositPlayer(String playerName, double amount);

    /** Refuses, changing nothing, when the amount is more than the balance. */
    boolean withdrawPlayer(String playerName, double amount);
}
