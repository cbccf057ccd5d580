/*
 * Runs one command sequence with config.yml naming a language and checks that the output holds
 * that language's expected lines; each subclass supplies the language and its lines.
 */
package org.dorrenor;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** With Language set in config.yml, the messages come from that language's file; one JVM a language. */
abstract class LanguageTest extends PluginTest {
    private final String language;
    /**
     * Each expected line must appear somewhere in the whole output.
     */
    private final String[] messages;

    LanguageTest(String language, String... messages) {
        this.language = language;
        this.messages = messages;
    }

    /** The plug-in reads its language once, so config.yml is written before the first enable. */
    @BeforeEach
    @Override
    protected void start() throws Exception {
        File data = new File(folder, "plugins/HauseMaster");
        data.mkdirs();
        // Written without comment lines, with both keys that the default config.yml holds.
        Files.write(new File(data, "config.yml").toPath(), ("Language: " + language + "\nDefault priority: 10\n").getBytes(StandardCharsets.UTF_8));
        super.start();
    }

    @Test
    void messagesComeFromTheLanguageFile() {
        // The first rent offer fails because the house balance of 50 is below 150; after the 100
        // deposit the second offer is sent, and the last command offers alice the house for 500.
        String out = run("tick 1", "join bob 3 60 3", "join alice 5 60 5", "perm bob hausemaster.create", "perm bob hausemaster.basic.all",
                "region h1 0 60 0 9 64 9", "bob /myhouse create h1 1000 Home", "bob sign 5 61 2 H:SALE|h1|0|", "money bob 1000",
                "bob click 5 61 2", "bob /myhouse rent h1 alice 60 false", "money bob 100", "bob /myhouse moneyup h1 100",
                "bob /myhouse rent h1 alice 60 false", "bob /myhouse sale h1 alice 500");
        // The whole output serves as the failure message, so a missing line can be seen in
        // context.
        for (String message : messages) assertTrue(out.contains(message), out);
    }
}

class LanguageRuTest extends LanguageTest {
    LanguageRuTest() {
        super("RU", "[bob] \u00a7eВы создали новый дом!", "[bob] \u00a7cПополните баланс дома до 150$, чтобы сдать его в аренду!",
                "[bob] \u00a7eВы отправили заявку на аренду!", "[bob] \u00a7eВы отправили заявку на покупку дома!",
                "[alice] \u00a7ebob предложил Вам купить дом Home за 500$");
    }
}

/**
 * For this language only the create line and the top-up line are checked.
 */
class LanguageChTest extends LanguageTest {
    LanguageChTest() {
        super("CH", "[bob] \u00a7e您已创建一个新家!", "[bob] \u00a7c充值餘額至150$以出租！");
    }
}
