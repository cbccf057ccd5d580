// Stand-in for the Bukkit API (no Minecraft server runs here): the score of one line of an objective.
package org.bukkit.scoreboard;

public class Score {
    private int score;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
