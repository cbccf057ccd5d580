/*
 * Keeps one loaded YAML message set per supported language and returns the one that matches the
 * Language value of the main configuration. Each create method builds the path data folder /
 * messages / code.yml. It writes the built-in default messages there only when the file does not
 * exist yet, then loads the file from disk into its own static field, so edits made on disk are
 * kept across restarts. The constructor has to run first, because it stores the plugin whose data
 * folder every create method uses. A language's create method must run before getConfig can hand
 * back anything but null for that language. All state is static and shared by every instance.
 */
package org.dorrenor.config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import org.bukkit.configuration.file.YamlConfiguration;
import org.dorrenor.hausemaster.MainHauseVault;

/**
 * All fields are static, so the class behaves as a process-wide registry; building a second
 * instance only overwrites the stored plugin reference and leaves every loaded message set in
 * place.
 */
public class MessageConfig {
    /**
     * English message set, filled by createConfigEN from EN.yml. getConfig also returns it for any
     * language code it does not recognize, and it stays null until that create method has run.
     */
    private static YamlConfiguration configEN;
    /**
     * Russian message set loaded from RU.yml by createConfigRU; it is null before that call, and
     * getConfig returns it only for the exact code RU.
     */
    private static YamlConfiguration configRU;
    /**
     * Message set read from CH.yml by createConfigCH and returned by getConfig for the code CH; it
     * stays null until that method has run.
     */
    private static YamlConfiguration configCH;
    /**
     * Message set read from GE.yml by createConfigGE, chosen by getConfig for the code GE; null
     * until loaded.
     */
    private static YamlConfiguration configGE;
    /**
     * Message set read from IT.yml by createConfigIT, chosen by getConfig for the code IT; null
     * until loaded.
     */
    private static YamlConfiguration configIT;
    /**
     * Main configuration, fetched once in the static initializer, which runs when this class is
     * first used. ConfigurationFile therefore has to be ready before any code touches
     * MessageConfig. The reference is never fetched again afterwards, so getConfig keeps reading
     * the object that existed at that moment.
     */
    private static YamlConfiguration config = ConfigurationFile.getConfig();
    /**
     * Written only by the constructor. Every create method calls getDataFolder on it, so a create
     * method called before any instance exists ends in a NullPointerException.
     */
    private static MainHauseVault plugin;

    /**
     * Construction does nothing except publish the plugin into the static field; the new instance
     * carries no state of its own and callers may discard it right away.
     */
    public MessageConfig(MainHauseVault mainPlugin) {
        plugin = mainPlugin;
    }

    // Message file for the language set in the main config; English when unknown.
    public static YamlConfiguration getConfig() {
        // The Language entry is cast to String before the switch, so it must hold a string value
        // such as EN. Matching is exact and case-sensitive, so en or Ru do not match any case and
        // drop to the default branch.
        switch ((String) config.get("Language")) {
            case "EN" :
                // Each branch returns the static field as it is. If the matching create method has
                // not been called, the result is null, not the English fallback.
                return configEN;
            case "RU" :
                return configRU;
            case "CH":
                return configCH;
            case "GE":
                return configGE;
            case "IT":
                return configIT;
            // Any code without its own case falls back to the English set; for example FR or GER
            // both return configEN.
            default:
                return configEN;
        }
    }

    /**
     * Makes sure messages/EN.yml exists, writing the English defaults only when the file is
     * absent, and then loads it into configEN. Calling it again reloads the file from disk without
     * overwriting any edits, which lets it serve as a reload as well as first-time setup.
     */
    public static void createConfigEN() {
        // The data folder is created first because mkdir creates only the last element of a path;
        // the messages folder below could not be made inside a data folder that does not exist
        // yet.
        if (!plugin.getDataFolder().exists()) plugin.getDataFolder().mkdir();
        // The folder path is the data folder's path string joined to messages with the platform
        // separator, giving data folder/messages.
        File folder = new File(plugin.getDataFolder() + File.separator + "messages");
        // Second single-level mkdir; together with the line above it creates the two-level
        // directory tree one step at a time.
        if (!folder.exists()) folder.mkdir();
        // The same parent path is rebuilt here instead of reusing folder; both point at data
        // folder/messages, so the file always lands inside the directory made above.
        File file = new File(plugin.getDataFolder() + File.separator + "messages", "EN.yml");
        // Defaults are written only when the file does not exist. An existing file is loaded
        // exactly as it is, so keys it lacks stay absent from configEN, and deleting the file
        // makes the next call write the full defaults again.
        if (!file.exists()) {
            try {
                // UTF-8 is given explicitly, so the bytes on disk do not depend on the platform's
                // default charset; FileOutputStream creates the new file at this path.
                Writer s = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
                // Lines starting with # are YAML comments, so the loader skips them and they add
                // no keys. Each written line ends with a CRLF pair, which YAML accepts as an
                // ordinary line break.
                s.write("#Hello. This is a configuration file. Here you can change values \u200b\u200band messages" + "\r\n");
                s.write("#CREATOR SAMPLE AUTHOR/ SAMPLE PROJECT/ 2021" + "\r\n");
                s.write("#YOUTUBE CHANNEL - https://www.youtube.com/channel/EXAMPLE_CHANNEL" + "\r\n");
                s.write("#DISCORD - https://discord.gg/example" + "\r\n");
                s.write("#DONATIONS - https://www.donationalerts.com/r/example" + "\r\n");
                // Blank lines only space the groups apart visually; the parser ignores them and
                // they never create or end any entry.
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                // Each key name is held in a local that is used exactly once. The key text becomes
                // the YAML path as written, so it is read back by this exact spelling, spaces and
                // capitals included.
                String not_player = "Not Player";
                // Produces the line Not Player: '&cYou are not a player!'. Single quotes are
                // needed because a plain YAML value that starts with & would be parsed as an
                // anchor instead of text.
                s.write(not_player + ": " + "'&cYou are not a player!'" + "\r\n");
                String havent_permission = "Havent Permission";
                // Inside a single-quoted YAML value an unpaired apostrophe ends the string, so any
                // apostrophe added to a message must be written twice; the current English texts
                // contain none.
                s.write(havent_permission + ": " + "'&cYou dont have the permission!'" + "\r\n");
                // This key itself contains an apostrophe, which is allowed because keys are
                // written unquoted, and in a plain scalar an apostrophe that is not the first
                // character has no special meaning.
                String player_isnt_online = "Player Isn't Online";
                s.write(player_isnt_online + ": " + "'&cPlayer is offline!'" + "\r\n");
                // No key contains a dot; with Bukkit's default path separator a dot would split a
                // key into nested sections, so keys added here should avoid dots.
                String world_isnt_exists = "World isnt exists";
                s.write(world_isnt_exists + ": " + "'&cThis world does not exist!'" + "\r\n");
                String region_isnt_exists = "Region isnt exists";
                s.write(region_isnt_exists + ": " + "'&cThis region does not exist!'" + "\r\n");
                // Key comparison is case-sensitive, so You Havent Enough money on bank and You
                // Havent Enough Money below are two separate entries with different texts.
                String you_havent_enough_money_on_bank = "You Havent Enough money on bank";
                s.write(you_havent_enough_money_on_bank + ": " + "'&cYou dont have enough money in the bank to buy!'" + "\r\n");
                String you_havent_enough_money = "You Havent Enough Money";
                s.write(you_havent_enough_money + ": " + "'&cYou dont have enough money!'" + "\r\n");
                // Group break before the sale-ad messages; like every blank pair, it only affects
                // how the file looks to someone editing it.
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                // Prefixes such as &e, &2 and &c are stored as literal characters in the loaded
                // string; this class does not turn them into formatting.
                String table_created = "Table Created";
                s.write(table_created + ": " + "'&eThe ad has been created!'" + "\r\n");
                String table_disabled = "Table Disabled";
                s.write(table_disabled + ": " + "'&2You have deleted your ad!'" + "\r\n");
                // Key casing varies across entries, for example Table already exists next to Table
                // Created; each key must be looked up with exactly the case written here.
                String table_already_exists = "Table already exists";
                s.write(table_already_exists + ": " + "'&cThe stand already exists!'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                // Start of the house group. The order of entries has no effect on lookup, because
                // YAML maps keys to values by name.
                String house_created = "House Created";
                s.write(house_created + ": " + "'&eYou have created a new home!'" + "\r\n");
                String house_deleted = "House deleted";
                s.write(house_deleted + ": " + "'&eHome removed!'" + "\r\n");
                String house_disabled = "House Disabled";
                s.write(house_disabled + ": " + "'&2You have deleted the ad and the house!'" + "\r\n");
                String you_bought_house = "You bought house";
                s.write(you_bought_house + ": " + "'&2You bought a house!'" + "\r\n");
                // Full House Balance and House Balance further down are different keys; a shared
                // word does not link entries.
                String full_house_balance = "Full House Balance";
                s.write(full_house_balance + ": " + "'&cThe balance is already complete!'" + "\r\n");
                String house_isnt_exists = "House isnt exists";
                s.write(house_isnt_exists + ": " + "'&cThe house doesnt exist!'" + "\r\n");
                String house_already_exists = "House already exists";
                s.write(house_already_exists + ": " + "'&cThe house already exists!'" + "\r\n");
                // Automatically Sold and the next entry belong to the periodic-payment path, but
                // here they are plain strings with no logic attached.
                String automatically_sold = "Automatically Sold";
                s.write(automatically_sold + ": " + "'&cYour house was sold for tax evasion!'" + "\r\n");
                String success_auto_house_pay = "Success Auto House Pay";
                s.write(success_auto_house_pay + ": " + "'&eYou paid your rent!'" + "\r\n");
                String you_paid_for_house = "You Paid for House";
                // Angle-bracket tokens such as <price> stay in the loaded value as literal text;
                // nothing in this class replaces them with numbers.
                s.write(you_paid_for_house + ": " + "'&2You have deposited <price>$ at home'" + "\r\n");
                String you_sold_house_to_server = "You Sold House to Server";
                // A value can hold several sentences or clauses; only the enclosing single quotes
                // mark where the string ends, not the punctuation inside it.
                s.write(you_sold_house_to_server + ": " + "'&2You have successfully sold your house to the government for <price>$'" + "\r\n");
                String you_are_not_owner = "You Are Not Owner";
                s.write(you_are_not_owner + ": " + "'&cYou are not the master of the house!'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String you_send_request_for_house = "You Send Request For House";
                s.write(you_send_request_for_house + ": " + "'&eYou have sent a home purchase request!'" + "\r\n");
                String you_got_request_for_house = "You Got Request For House";
                // One value may contain several tokens, here <player>, <house name> and <price>. A
                // token name containing a space is still just literal text inside the quotes.
                s.write(you_got_request_for_house + ": " + "'&e<player> offered to buy you <house name> for <price>$'" + "\r\n");
                String you_got_request_for_house_2 = "You Got Request For House 2";
                // The second line of the purchase request is stored under its own key, the base
                // name with 2 appended, instead of inside one multi-line value.
                s.write(you_got_request_for_house_2 + ": " + "'&eClick to buy!'" + "\r\n");
                String you_cant_request_yourself = "You Cant Request Yourself";
                s.write(you_cant_request_yourself + ": " + "'&cYou cannot send a request to yourself!'" + "\r\n");
                String you_sold_house_to = "You Sold House To";
                s.write(you_sold_house_to + ": " + "'&2You sold your home to <player> for <price>$'" + "\r\n");
                String you_bought_house_from = "You Bought House from";
                s.write(you_bought_house_from + ": " + "'&2You bought a house from <player> for <price>$'" + "\r\n");
                // Last entry of the request group; the blank pair that follows starts the help
                // texts.
                String request_is_old = "Request is old";
                s.write(request_is_old + ": " + "'&cThe request is out of date!'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                // Help texts put the command syntax inside the quoted value. The colon followed by
                // a space after the description is safe only because of the quotes; unquoted, YAML
                // would read it as a nested mapping.
                String house_command_help = "House command help 1";
                s.write(house_command_help + ": " + "'&fTop up house balance: &e/myhouse moneyup <region> <price>'" + "\r\n");
                String house_command_help2 = "House command help 2";
                s.write(house_command_help2 + ": " + "'&fSell a house to the state: &e/myhouse sale <region>'" + "\r\n");
                String house_command_help3 = "House command help 3";
                s.write(house_command_help3 + ": " + "'&fSell a house to a player: &e/myhouse sale <region> <player> <price>'" + "\r\n");
                String house_command_help4 = "House command help 4";
                // The longest help line lists every argument of the rent form; the true/false hint
                // is part of the text, and nothing here parses or checks it.
                s.write(house_command_help4 + ": " + "'&fRent out a house to a player: &e/myhouse rent <region> <player> <price for hour> <can break or not: true/false>'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String you_send_request_for_rent_house = "You Send Request For Rent House";
                s.write(you_send_request_for_rent_house + ": " + "'&eYou have sent a request to rent a house!'" + "\r\n");
                // Rent requests repeat the purchase request layout: a main line under one key and
                // a follow-up line under the same name with 2 appended.
                String you_got_request_for_rent_house = "You Got Request For Rent House";
                s.write(you_got_request_for_rent_house + ": " + "'&e<player> offered to rent you <house name> for <price>$ per hour!'" + "\r\n");
                String you_got_request_for_rent_house_2 = "You Got Request For Rent House 2";
                s.write(you_got_request_for_rent_house_2 + ": " + "'&eClick to rent a house!'" + "\r\n");
                String you_rent_house_to = "You Rent House To";
                s.write(you_rent_house_to + ": " + "'&2You rented out your house <player> for <price>$'" + "\r\n");
                String you_take_rent_house_from = "You Take Rent House from";
                s.write(you_take_rent_house_from + ": " + "'&2You rented a house from <player> for <price>$'" + "\r\n");
                String your_house_is_not_for_rent = "Your house is not for rent";
                s.write(your_house_is_not_for_rent + ": " + "'&cYour house is not for rent!'" + "\r\n");
                // Parentheses in a key are plain characters, so Owner stops rent (Owner) and Owner
                // stops rent (Player) are two separate paths with texts for the two sides.
                String owner_stops_rent_owner = "Owner stops rent (Owner)";
                // <time> is a further placeholder that is left as written; the surrounding words
                // refer to it as a number of hours.
                s.write(owner_stops_rent_owner + ": " + "'&cYou gave a guest <time> hours to move out!'" + "\r\n");
                String owner_stops_rent_player = "Owner stops rent (Player)";
                s.write(owner_stops_rent_player + ": " + "'&cThe landlord terminates the lease, you need to move out within <time> hours!'" + "\r\n");
                String the_region_is_currently_being_rented = "The region is currently being rented";
                s.write(the_region_is_currently_being_rented + ": " + "'&cThe region is currently being rented!'" + "\r\n");
                // <price> in this entry is a target balance, not a payment; the same token name is
                // used in messages with different meanings.
                String top_up_your_balance_to_rent = "Top up your balance to rent";
                s.write(top_up_your_balance_to_rent + ": " + "'&cTop up balance up to <price>$ to rent!'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String house_rent_command_help = "House Rent command help 1";
                s.write(house_rent_command_help + ": " + "'&fTerminate lease: &e/myhouse rent <region> stop'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                // The (Owner) and (Player) suffix pattern comes back here for the end of a rental
                // and again for rent payments just below.
                String home_rent_is_over_owner = "Home rent is over (Owner)";
                s.write(home_rent_is_over_owner + ": " + "'&eHome rental is over! The tenant moved out.'" + "\r\n");
                String home_rent_is_over_player = "Home rent is over (Player)";
                s.write(home_rent_is_over_player + ": " + "'&eYour lease has ended and you have moved out.'" + "\r\n");
                String home_rent_is_paid_owner = "Home rent is paid (Owner)";
                s.write(home_rent_is_paid_owner + ": " + "'&2The tenant paid for the stay! You are credited with <price>$'" + "\r\n");
                String home_rent_is_paid_player = "Home rent is paid (Player)";
                s.write(home_rent_is_paid_player + ": " + "'&2You paid for your stay! <price>$ was debited from the bank!'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                // Price must be higher and You are not rentman are both error texts starting with
                // &c, like the other refusal messages in this set.
                String price_must_be_higher = "Price must be higher";
                s.write(price_must_be_higher + ": " + "'&cRental price must be higher than <price>$'" + "\r\n");
                String you_are_not_rentman = "You are not rentman";
                s.write(you_are_not_rentman + ": " + "'&cYou are not a tenant!'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                // Button values chain two codes, &6 followed by &l; the whole bracketed label,
                // with its codes, is a single string.
                String button_buy = "Button Buy";
                s.write(button_buy + ": " + "'&6&l[BUY]'" + "\r\n");
                String button_rent = "Button Rent";
                s.write(button_rent + ": " + "'&6&l[RENT]'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                // Start of the scoreboard entries. Each entry is one display line, and several use
                // a token for a value filled in somewhere other than this class.
                String sb_title = "ScoreBoard Title";
                s.write(sb_title + ": " + "'&6Home information'" + "\r\n");
                String sb_line = "ScoreBoard line";
                // The divider value is the same characters in every language file; the quotes keep
                // the leading & from being read as YAML syntax.
                s.write(sb_line + ": " + "'&e-=-=-=-=-=-=-=-=-=-=-=-=-=-'" + "\r\n");
                String sb_name = "House Name";
                // The scoreboard keys House Name, Region Name and Owner Name are plain keys like
                // the rest, not nested under a scoreboard section.
                s.write(sb_name + ": " + "'&fName: &e<housename>'" + "\r\n");
                String sb_region = "Region Name";
                s.write(sb_region + ": " + "'&fRegion name: &e<regionname>'" + "\r\n");
                String sb_owner = "Owner Name";
                s.write(sb_owner + ": " + "'&fOwner: &e<owner>'" + "\r\n");
                String sb_balance = "House Balance";
                // House Balance holds only a label ending with a colon; the numbers are in the
                // separate House Balance Number entry below.
                s.write(sb_balance + ": " + "'&fHouse balance:'" + "\r\n");
                String sb_balance_number = "House Balance Number";
                // <balance>/<maxbalance> forms one string; the slash has no meaning in YAML and
                // stays in the text.
                s.write(sb_balance_number + ": " + "'&e<balance>/<maxbalance>$'" + "\r\n");
                String sb_pay_in_hour = "Payment in Hour";
                s.write(sb_pay_in_hour + ": " + "'&fPayment per hour: &e<pay in hour>$'" + "\r\n");
                String sb_square = "Square";
                // The second &f inside the value switches the formatting again before the word
                // blocks, so one string carries two code changes.
                s.write(sb_square + ": " + "'&fSquare: &e<block> &fblocks'" + "\r\n");
                String sb_capital_up = "Capital Up House Balance";
                s.write(sb_capital_up + ": " + "'&fTop up account at home:'" + "\r\n");
                // A blank line that follows this entry separates nothing YAML cares about; the
                // last entry below is still part of the same top-level map.
                String sb_you_rent = "You Rent this House";
                s.write(sb_you_rent + ": " + "'&fYou rent this house'" + "\r\n");

                // Rent Pay in Hour is the final key. All keys are written at the top level, so
                // they share one flat namespace.
                String sb_pay_rent = "Rent Pay in Hour";
                // The last write ends without a CRLF; YAML accepts a final line with no line
                // break, and the value is parsed the same way.
                s.write(sb_pay_rent + ": " + "'&fRent payment per hour: &e<rent in hour>$'");
                // close flushes the writer's buffered characters and releases the file; until
                // then, part of the text may not have reached the disk.
                s.close();
            } catch (IOException e) {
                // An IOException is only printed. Execution then continues to the load below,
                // which reads whatever reached the disk before the error.
                e.printStackTrace();
            }
        }
        // Runs on every call, whether the file was just written, already existed or failed
        // partway, and replaces the previous configEN object each time.
        configEN = YamlConfiguration.loadConfiguration(file);
    }

    /**
     * Same steps as createConfigEN for RU.yml, storing the result in configRU. It writes the same
     * keys in the same order, so the two files differ only in their quoted values.
     */
    public static void createConfigRU() {
        // Each create method repeats the folder checks, so the language methods can run in any
        // order and any one of them can be the first.
        if (!plugin.getDataFolder().exists()) plugin.getDataFolder().mkdir();
        File folder = new File(plugin.getDataFolder() + File.separator + "messages");
        // When the messages folder already exists, for example from an earlier English call, this
        // check skips mkdir and moves on.
        if (!folder.exists()) folder.mkdir();
        // The file name is the language code plus .yml, matching the code that getConfig switches
        // on.
        File file = new File(plugin.getDataFolder() + File.separator + "messages", "RU.yml");
        // A RU.yml that someone has already edited is kept as it is; only a missing file gets the
        // Russian defaults written.
        if (!file.exists()) {
            try {
                // The explicit UTF-8 writer keeps the Cyrillic text encoded the same way on any
                // platform, whatever its default charset is.
                Writer s = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
                // The header comment lines are the same as in the English file and add no entries.
                s.write("#Hello. This is a configuration file. Here you can change values \u200b\u200band messages" + "\r\n");
                s.write("#CREATOR SAMPLE AUTHOR/ SAMPLE PROJECT/ 2021" + "\r\n");
                s.write("#YOUTUBE CHANNEL - https://www.youtube.com/channel/EXAMPLE_CHANNEL" + "\r\n");
                s.write("#DISCORD - https://discord.gg/example" + "\r\n");
                s.write("#DONATIONS - https://www.donationalerts.com/r/example" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                // Keys stay in English in every language file and only the quoted values are
                // translated, so one set of key strings works for all five languages.
                String not_player = "Not Player";
                // Russian values follow the same rules as the English ones: wrapped in single
                // quotes, with the & code first.
                s.write(not_player + ": " + "'&cВы не являетесь игроком!'" + "\r\n");
                String havent_permission = "Havent Permission";
                s.write(havent_permission + ": " + "'&cУ Вас недостаточно прав!'" + "\r\n");
                String player_isnt_online = "Player Isn't Online";
                s.write(player_isnt_online + ": " + "'&cИгрок не в сети!'" + "\r\n");
                String world_isnt_exists = "World isnt exists";
                s.write(world_isnt_exists + ": " + "'&cТакого мира не существует!'" + "\r\n");
                String region_isnt_exists = "Region isnt exists";
                s.write(region_isnt_exists + ": " + "'&cТакого региона не существует!'" + "\r\n");
                String you_havent_enough_money_on_bank = "You Havent Enough money on bank";
                // Each translated value sits under the same key as its English counterpart, so
                // swapping the language returns a different text for the same lookup.
                s.write(you_havent_enough_money_on_bank + ": " + "'&cУ Вас недостаточно денег на Вашем счете!'" + "\r\n");
                String you_havent_enough_money = "You Havent Enough Money";
                s.write(you_havent_enough_money + ": " + "'&cУ Вас недостаточно денег!'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String table_created = "Table Created";
                s.write(table_created + ": " + "'&eОбъявление о продаже создано!'" + "\r\n");
                String table_disabled = "Table Disabled";
                s.write(table_disabled + ": " + "'&2Вы удалили объявление!'" + "\r\n");
                String table_already_exists = "Table already exists";
                s.write(table_already_exists + ": " + "'&cОбъявление о продаже и так уже существует!'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                // The house group starts here, in the same position and with the same keys as in
                // EN.yml.
                String house_created = "House Created";
                s.write(house_created + ": " + "'&eВы создали новый дом!'" + "\r\n");
                String house_deleted = "House deleted";
                s.write(house_deleted + ": " + "'&eДом удален!'" + "\r\n");
                String house_disabled = "House Disabled";
                s.write(house_disabled + ": " + "'&2Вы удалили объявление и дом!'" + "\r\n");
                String you_bought_house = "You bought house";
                s.write(you_bought_house + ": " + "'&2Вы купили дом!'" + "\r\n");
                String full_house_balance = "Full House Balance";
                s.write(full_house_balance + ": " + "'&cБаланс дома и так полон!'" + "\r\n");
                String house_isnt_exists = "House isnt exists";
                s.write(house_isnt_exists + ": " + "'&cТакого дома не существует!'" + "\r\n");
                String house_already_exists = "House already exists";
                s.write(house_already_exists + ": " + "'&cТакой дом уже существует!'" + "\r\n");
                String automatically_sold = "Automatically Sold";
                s.write(automatically_sold + ": " + "'&cВаш дом был продан за неуплату налогов!'" + "\r\n");
                String success_auto_house_pay = "Success Auto House Pay";
                s.write(success_auto_house_pay + ": " + "'&eУплата налога на дом успешно произведена!'" + "\r\n");
                String you_paid_for_house = "You Paid for House";
                // Placeholder tokens stay in English inside translated text, for example <price>
                // here, identical to the EN file.
                s.write(you_paid_for_house + ": " + "'&2Вы положили на счет дома <price>$'" + "\r\n");
                String you_sold_house_to_server = "You Sold House to Server";
                s.write(you_sold_house_to_server + ": " + "'&2Вы успешно продали дом государству за <price>$'" + "\r\n");
                String you_are_not_owner = "You Are Not Owner";
                s.write(you_are_not_owner + ": " + "'&cВы не являетесь хозяином дома!'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String you_send_request_for_house = "You Send Request For House";
                s.write(you_send_request_for_house + ": " + "'&eВы отправили заявку на покупку дома!'" + "\r\n");
                String you_got_request_for_house = "You Got Request For House";
                // The token order inside a sentence may differ from the English text; tokens are
                // matched by name, not by position.
                s.write(you_got_request_for_house + ": " + "'&e<player> предложил Вам купить дом <house name> за <price>$'" + "\r\n");
                String you_got_request_for_house_2 = "You Got Request For House 2";
                s.write(you_got_request_for_house_2 + ": " + "'&eНажми, чтобы купить!'" + "\r\n");
                String you_cant_request_yourself = "You Cant Request Yourself";
                s.write(you_cant_request_yourself + ": " + "'&cВы не можете отправить запрос самому себе!'" + "\r\n");
                String you_sold_house_to = "You Sold House To";
                s.write(you_sold_house_to + ": " + "'&2Вы продали дом игроку <player> за <price>$'" + "\r\n");
                String you_bought_house_from = "You Bought House from";
                s.write(you_bought_house_from + ": " + "'&2Вы купили дом у игрока <player> за <price>$'" + "\r\n");
                String request_is_old = "Request is old";
                s.write(request_is_old + ": " + "'&cЗапрос устарел!'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String house_command_help = "House command help 1";
                s.write(house_command_help + ": " + "'&fПополнить баланс: &e/myhouse moneyup <region> <price>'" + "\r\n");
                String house_command_help2 = "House command help 2";
                s.write(house_command_help2 + ": " + "'&fПродать дом государству: &e/myhouse sale <region>'" + "\r\n");
                String house_command_help3 = "House command help 3";
                s.write(house_command_help3 + ": " + "'&fПродать дом игроку: &e/myhouse sale <region> <player> <price>'" + "\r\n");
                String house_command_help4 = "House command help 4";
                // Only part of the last argument hint in this help line is translated; everything
                // between the quotes is free text and has no effect on parsing.
                s.write(house_command_help4 + ": " + "'&fСдать дом игроку: &e/myhouse rent <region> <player> <price for hour> <Сможет ломать блоки: true/false>'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String you_send_request_for_rent_house = "You Send Request For Rent House";
                s.write(you_send_request_for_rent_house + ": " + "'&eВы отправили заявку на аренду!'" + "\r\n");
                String you_got_request_for_rent_house = "You Got Request For Rent House";
                s.write(you_got_request_for_rent_house + ": " + "'&e<player> предложил Вам арендовать дом <house name> за <price>$ в час!'" + "\r\n");
                String you_got_request_for_rent_house_2 = "You Got Request For Rent House 2";
                s.write(you_got_request_for_rent_house_2 + ": " + "'&eНажми, чтобы арендовать!'" + "\r\n");
                String you_rent_house_to = "You Rent House To";
                s.write(you_rent_house_to + ": " + "'&2Вы сдали дом в аренду игроку <player> за <price>$ в час!'" + "\r\n");
                String you_take_rent_house_from = "You Take Rent House from";
                s.write(you_take_rent_house_from + ": " + "'&2Вы арендовали дом у игрока <player> за <price>$ в час!'" + "\r\n");
                String your_house_is_not_for_rent = "Your house is not for rent";
                s.write(your_house_is_not_for_rent + ": " + "'&cВаш дом не сдается!'" + "\r\n");
                String owner_stops_rent_owner = "Owner stops rent (Owner)";
                // <time> is kept in the Russian sentence the same way as in English, with
                // translated words around it.
                s.write(owner_stops_rent_owner + ": " + "'&cВы дали постояльцу <time> часа, чтобы съехать!'" + "\r\n");
                String owner_stops_rent_player = "Owner stops rent (Player)";
                s.write(owner_stops_rent_player + ": " + "'&cХозяин прекращает аренду, Вам нужно съехать в течении <time> часов!'" + "\r\n");
                String the_region_is_currently_being_rented = "The region is currently being rented";
                s.write(the_region_is_currently_being_rented + ": " + "'&cРегион арендуется в данный момент!'" + "\r\n");
                String top_up_your_balance_to_rent = "Top up your balance to rent";
                s.write(top_up_your_balance_to_rent + ": " + "'&cПополните баланс дома до <price>$, чтобы сдать его в аренду!'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String house_rent_command_help = "House Rent command help 1";
                s.write(house_rent_command_help + ": " + "'&fПрекратить аренду: &e/myhouse rent <region> stop'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String home_rent_is_over_owner = "Home rent is over (Owner)";
                // Texts sent to owner and tenant are kept under the (Owner) and (Player) keys, in
                // the same order as the English set.
                s.write(home_rent_is_over_owner + ": " + "'&eАренда закончилась! Арендующий съехал!'" + "\r\n");
                String home_rent_is_over_player = "Home rent is over (Player)";
                s.write(home_rent_is_over_player + ": " + "'&eВаша аренда дома закончилась, вы съезжаете!'" + "\r\n");
                String home_rent_is_paid_owner = "Home rent is paid (Owner)";
                s.write(home_rent_is_paid_owner + ": " + "'&2Постоялец оплатил аренду, вы получили <price>$'" + "\r\n");
                String home_rent_is_paid_player = "Home rent is paid (Player)";
                s.write(home_rent_is_paid_player + ": " + "'&2Вы оплатили аренду дома! <price>$ было снято с вашего счета!'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String price_must_be_higher = "Price must be higher";
                s.write(price_must_be_higher + ": " + "'&cЦена аренды должна быть выше <price>$'" + "\r\n");
                String you_are_not_rentman = "You are not rentman";
                s.write(you_are_not_rentman + ": " + "'&cВы не являетесь постояльцем!'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String button_buy = "Button Buy";
                // The button labels keep the &6&l prefix; only the bracketed word is translated.
                s.write(button_buy + ": " + "'&6&l[КУПИТЬ]'" + "\r\n");
                String button_rent = "Button Rent";
                s.write(button_rent + ": " + "'&6&l[АРЕНДОВАТЬ]'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                // Scoreboard keys and their order are the same as in EN.yml; only the visible
                // labels change.
                String sb_title = "ScoreBoard Title";
                s.write(sb_title + ": " + "'&6Информация о доме'" + "\r\n");
                String sb_line = "ScoreBoard line";
                s.write(sb_line + ": " + "'&e-=-=-=-=-=-=-=-=-=-=-=-=-=-'" + "\r\n");
                String sb_name = "House Name";
                s.write(sb_name + ": " + "'&fНазвание: &e<housename>'" + "\r\n");
                String sb_region = "Region Name";
                s.write(sb_region + ": " + "'&fРегион: &e<regionname>'" + "\r\n");
                String sb_owner = "Owner Name";
                s.write(sb_owner + ": " + "'&fХозяин: &e<owner>'" + "\r\n");
                String sb_balance = "House Balance";
                s.write(sb_balance + ": " + "'&fБаланс дома:'" + "\r\n");
                String sb_balance_number = "House Balance Number";
                s.write(sb_balance_number + ": " + "'&e<balance>/<maxbalance>$'" + "\r\n");
                String sb_pay_in_hour = "Payment in Hour";
                s.write(sb_pay_in_hour + ": " + "'&fОплата в час: &e<pay in hour>$'" + "\r\n");
                String sb_square = "Square";
                // The word blocks after the second &f is left in English in this value; any text
                // inside the quotes is shown as it stands.
                s.write(sb_square + ": " + "'&fПлощадь: &e<block> &fblocks'" + "\r\n");
                String sb_capital_up = "Capital Up House Balance";
                s.write(sb_capital_up + ": " + "'&fПополнить баланс дома:'" + "\r\n");
                String sb_you_rent = "You Rent this House";
                s.write(sb_you_rent + ": " + "'&fВы арендуете этот дом'" + "\r\n");

                // Final key of the Russian set, the same last entry as in every language.
                String sb_pay_rent = "Rent Pay in Hour";
                // Like the English method, the last line is written with no trailing CRLF.
                s.write(sb_pay_rent + ": " + "'&fСтоимость аренды в час: &e<rent in hour>$'");
                // close is reached only after every write has succeeded.
                s.close();
            } catch (IOException e) {
                // A failed write is reported through the stack trace, and the method still goes on
                // to load the file.
                e.printStackTrace();
            }
        }
        // Loads RU.yml into configRU, replacing any set loaded by an earlier call.
        configRU = YamlConfiguration.loadConfiguration(file);
    }

    /**
     * Same procedure for CH.yml, storing the loaded set in configCH; the keys match the English
     * list one for one.
     */
    public static void createConfigCH() {
        // The data folder check comes first again, because this method can also be the first one
        // called.
        if (!plugin.getDataFolder().exists()) plugin.getDataFolder().mkdir();
        File folder = new File(plugin.getDataFolder() + File.separator + "messages");
        if (!folder.exists()) folder.mkdir();
        // CH.yml is placed next to the other language files in the shared messages folder.
        File file = new File(plugin.getDataFolder() + File.separator + "messages", "CH.yml");
        // Deleting CH.yml and calling this method again restores the default Chinese texts.
        if (!file.exists()) {
            try {
                // The Chinese characters are written as UTF-8, where each of these characters
                // takes three bytes; the explicit charset keeps that encoding on every platform.
                Writer s = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
                s.write("#Hello. This is a configuration file. Here you can change values \u200b\u200band messages" + "\r\n");
                s.write("#CREATOR SAMPLE AUTHOR/ SAMPLE PROJECT/ 2021" + "\r\n");
                s.write("#YOUTUBE CHANNEL - https://www.youtube.com/channel/EXAMPLE_CHANNEL" + "\r\n");
                s.write("#DISCORD - https://discord.gg/example" + "\r\n");
                s.write("#DONATIONS - https://www.donationalerts.com/r/example" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                // The keys are still the English strings; only the value after the colon and space
                // is in Chinese.
                String not_player = "Not Player";
                s.write(not_player + ": " + "'&c您不是玩家!'" + "\r\n");
                String havent_permission = "Havent Permission";
                s.write(havent_permission + ": " + "'&c您没有权限!'" + "\r\n");
                String player_isnt_online = "Player Isn't Online";
                s.write(player_isnt_online + ": " + "'&c玩家离线!'" + "\r\n");
                String world_isnt_exists = "World isnt exists";
                s.write(world_isnt_exists + ": " + "'&c这个世界不存在!'" + "\r\n");
                String region_isnt_exists = "Region isnt exists";
                s.write(region_isnt_exists + ": " + "'&c该区域不存在!'" + "\r\n");
                String you_havent_enough_money_on_bank = "You Havent Enough money on bank";
                s.write(you_havent_enough_money_on_bank + ": " + "'&c您银行里没有足够的钱来购买!'" + "\r\n");
                String you_havent_enough_money = "You Havent Enough Money";
                s.write(you_havent_enough_money + ": " + "'&c你没有足够的钱!'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String table_created = "Table Created";
                s.write(table_created + ": " + "'&e广告已创建!'" + "\r\n");
                String table_disabled = "Table Disabled";
                s.write(table_disabled + ": " + "'&2您已删除广告!'" + "\r\n");
                String table_already_exists = "Table already exists";
                s.write(table_already_exists + ": " + "'&c已经存在!'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String house_created = "House Created";
                s.write(house_created + ": " + "'&e您已创建一个新家!'" + "\r\n");
                String house_deleted = "House deleted";
                s.write(house_deleted + ": " + "'&e房屋已移除!'" + "\r\n");
                String house_disabled = "House Disabled";
                s.write(house_disabled + ": " + "'&2您已删除广告和房屋!'" + "\r\n");
                String you_bought_house = "You bought house";
                s.write(you_bought_house + ": " + "'&2你买了房子!'" + "\r\n");
                String full_house_balance = "Full House Balance";
                s.write(full_house_balance + ": " + "'&c余额已完成!'" + "\r\n");
                String house_isnt_exists = "House isnt exists";
                s.write(house_isnt_exists + ": " + "'&c房子不存在!'" + "\r\n");
                String house_already_exists = "House already exists";
                s.write(house_already_exists + ": " + "'&c房子已经存在了!'" + "\r\n");
                String automatically_sold = "Automatically Sold";
                s.write(automatically_sold + ": " + "'&c你的房子被卖掉!'" + "\r\n");
                String success_auto_house_pay = "Success Auto House Pay";
                s.write(success_auto_house_pay + ": " + "'&e你付了房租!'" + "\r\n");
                String you_paid_for_house = "You Paid for House";
                // The spaces around <price> in this value are part of the text and stay in the
                // loaded string.
                s.write(you_paid_for_house + ": " + "'&2你已存入 <price>$ 在家里'" + "\r\n");
                String you_sold_house_to_server = "You Sold House to Server";
                s.write(you_sold_house_to_server + ": " + "'&2您已成功将房屋卖给了政府, 价格为 <price>$'" + "\r\n");
                String you_are_not_owner = "You Are Not Owner";
                s.write(you_are_not_owner + ": " + "'&c你不是这房子的主人!'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String you_send_request_for_house = "You Send Request For House";
                s.write(you_send_request_for_house + ": " + "'&e您已发送购房请求!'" + "\r\n");
                String you_got_request_for_house = "You Got Request For House";
                // Tokens such as <player> and <house name> sit inside the Chinese sentence with
                // the same names as in English.
                s.write(you_got_request_for_house + ": " + "'&e<player> 愿意买你房子 <house name> 并愿意支付 <price>$'" + "\r\n");
                String you_got_request_for_house_2 = "You Got Request For House 2";
                s.write(you_got_request_for_house_2 + ": " + "'&e点击购买!'" + "\r\n");
                String you_cant_request_yourself = "You Cant Request Yourself";
                s.write(you_cant_request_yourself + ": " + "'&c您无法向自己发送请求!'" + "\r\n");
                String you_sold_house_to = "You Sold House To";
                s.write(you_sold_house_to + ": " + "'&2您将房屋卖给了 <player> 并获得 <price>$'" + "\r\n");
                String you_bought_house_from = "You Bought House from";
                s.write(you_bought_house_from + ": " + "'&2你买了房子从 <player> 并支付了 <price>$'" + "\r\n");
                String request_is_old = "Request is old";
                s.write(request_is_old + ": " + "'&c该请求已过期!'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String house_command_help = "House command help 1";
                // The command syntax after &e is the same as in the other languages; only the
                // description before it is translated.
                s.write(house_command_help + ": " + "'&f充值房屋余额: &e/myhouse moneyup <region> <price>'" + "\r\n");
                String house_command_help2 = "House command help 2";
                s.write(house_command_help2 + ": " + "'&f卖房子到州state: &e/myhouse sale <region>'" + "\r\n");
                String house_command_help3 = "House command help 3";
                s.write(house_command_help3 + ": " + "'&f卖房子给玩家: &e/myhouse sale <region> <player> <price>'" + "\r\n");
                String house_command_help4 = "House command help 4";
                s.write(house_command_help4 + ": " + "'&f出租房子给玩家: &e/myhouse rent <region> <player> <price for hour> <can break or not: true/false>'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String you_send_request_for_rent_house = "You Send Request For Rent House";
                s.write(you_send_request_for_rent_house + ": " + "'&e您已发送租房请求!'" + "\r\n");
                String you_got_request_for_rent_house = "You Got Request For Rent House";
                // Placeholders in the rent request text match those used in the English version of
                // the same key.
                s.write(you_got_request_for_rent_house + ": " + "'&e<player> 愿意租给你 <house name> 你需要支付 <price>$ 每小时!'" + "\r\n");
                String you_got_request_for_rent_house_2 = "You Got Request For Rent House 2";
                s.write(you_got_request_for_rent_house_2 + ": " + "'&e点击租房子!'" + "\r\n");
                String you_rent_house_to = "You Rent House To";
                s.write(you_rent_house_to + ": " + "'&2你把房子租给了 <player> 价格为 <price>$'" + "\r\n");
                String you_take_rent_house_from = "You Take Rent House from";
                s.write(you_take_rent_house_from + ": " + "'&2你租了 <player> 的房子, 价格为 <price>$'" + "\r\n");
                String your_house_is_not_for_rent = "Your house is not for rent";
                s.write(your_house_is_not_for_rent + ": " + "'&c你的房子不出租！'" + "\r\n");
                String owner_stops_rent_owner = "Owner stops rent (Owner)";
                // The <time> token appears inside the sentence with no surrounding spaces; it is
                // still read as part of one literal string.
                s.write(owner_stops_rent_owner + ": " + "'&c您給了客人<time>個小時的搬家時間！'" + "\r\n");
                String owner_stops_rent_player = "Owner stops rent (Player)";
                s.write(owner_stops_rent_player + ": " + "'&c房東終止租約，您需要在<time>小時內搬出！'" + "\r\n");
                String the_region_is_currently_being_rented = "The region is currently being rented";
                s.write(the_region_is_currently_being_rented + ": " + "'&c該地區目前正在出租!'" + "\r\n");
                String top_up_your_balance_to_rent = "Top up your balance to rent";
                s.write(top_up_your_balance_to_rent + ": " + "'&c充值餘額至<price>$以出租！'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String house_rent_command_help = "House Rent command help 1";
                s.write(house_rent_command_help + ": " + "'&f终止租赁: &e/myhouse rent <region> stop'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String home_rent_is_over_owner = "Home rent is over (Owner)";
                s.write(home_rent_is_over_owner + ": " + "'&e房屋租赁结束! 房客将会搬出.'" + "\r\n");
                String home_rent_is_over_player = "Home rent is over (Player)";
                s.write(home_rent_is_over_player + ": " + "'&e你的租约已结束, 你必须搬出去.'" + "\r\n");
                String home_rent_is_paid_owner = "Home rent is paid (Owner)";
                s.write(home_rent_is_paid_owner + ": " + "'&2房客支付住宿费用! 您获得了 <price>$'" + "\r\n");
                String home_rent_is_paid_player = "Home rent is paid (Player)";
                s.write(home_rent_is_paid_player + ": " + "'&2您已支付住宿费用! <price>$ 已扣除!'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String price_must_be_higher = "Price must be higher";
                s.write(price_must_be_higher + ": " + "'&c租金价格必须高于 <price>$'" + "\r\n");
                String you_are_not_rentman = "You are not rentman";
                s.write(you_are_not_rentman + ": " + "'&c您不是房客!'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String button_buy = "Button Buy";
                // The button values keep the same two-code prefix as the other language files.
                s.write(button_buy + ": " + "'&6&l[购买]'" + "\r\n");
                String button_rent = "Button Rent";
                s.write(button_rent + ": " + "'&6&l[租赁]'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String sb_title = "ScoreBoard Title";
                s.write(sb_title + ": " + "'&6房屋信息'" + "\r\n");
                String sb_line = "ScoreBoard line";
                s.write(sb_line + ": " + "'&e-=-=-=-=-=-=-=-=-=-=-=-=-=-'" + "\r\n");
                String sb_name = "House Name";
                s.write(sb_name + ": " + "'&f名称: &e<housename>'" + "\r\n");
                String sb_region = "Region Name";
                s.write(sb_region + ": " + "'&f地区名称: &e<regionname>'" + "\r\n");
                String sb_owner = "Owner Name";
                s.write(sb_owner + ": " + "'&f所有者: &e<owner>'" + "\r\n");
                String sb_balance = "House Balance";
                s.write(sb_balance + ": " + "'&f房屋余额:'" + "\r\n");
                String sb_balance_number = "House Balance Number";
                s.write(sb_balance_number + ": " + "'&e<balance>/<maxbalance>$'" + "\r\n");
                String sb_pay_in_hour = "Payment in Hour";
                s.write(sb_pay_in_hour + ": " + "'&f每小时付款金额: &e<pay in hour>$'" + "\r\n");
                String sb_square = "Square";
                // A few scoreboard labels, like this one, keep a second code change inside the
                // value, just as in English.
                s.write(sb_square + ": " + "'&f方块: &e<block> &f块'" + "\r\n");
                String sb_capital_up = "Capital Up House Balance";
                s.write(sb_capital_up + ": " + "'&f在家充值:'" + "\r\n");
                String sb_you_rent = "You Rent this House";
                s.write(sb_you_rent + ": " + "'&f你租这所房子'" + "\r\n");

                // The last key is written without a line break, as in the other create methods.
                String sb_pay_rent = "Rent Pay in Hour";
                s.write(sb_pay_rent + ": " + "'&f每小时租金: &e<rent in hour>$'");
                // Closing flushes the encoded Chinese text to disk before the load below reads it.
                s.close();
            } catch (IOException e) {
                // On a write error the trace is printed, and execution still reaches the load
                // step.
                e.printStackTrace();
            }
        }
        // configCH is replaced on every call, whether the file was just written or already
        // existed.
        configCH = YamlConfiguration.loadConfiguration(file);
    }

    /**
     * Same procedure for GE.yml, filling configGE; it writes the same keys in the same order as
     * the other create methods.
     */
    public static void createConfigGE() {
        if (!plugin.getDataFolder().exists()) plugin.getDataFolder().mkdir();
        File folder = new File(plugin.getDataFolder() + File.separator + "messages");
        if (!folder.exists()) folder.mkdir();
        // The file name GE.yml matches the GE case in getConfig.
        File file = new File(plugin.getDataFolder() + File.separator + "messages", "GE.yml");
        // An edited GE.yml on disk is kept; the German defaults below are written only when the
        // file does not exist.
        if (!file.exists()) {
            try {
                // German umlauts such as ö and ü take two bytes each in UTF-8; the fixed charset
                // keeps them readable whatever the platform default is.
                Writer s = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
                s.write("#Hello. This is a configuration file. Here you can change values \u200b\u200band messages" + "\r\n");
                s.write("#CREATOR SAMPLE AUTHOR/ SAMPLE PROJECT/ 2021" + "\r\n");
                s.write("#YOUTUBE CHANNEL - https://www.youtube.com/channel/EXAMPLE_CHANNEL" + "\r\n");
                s.write("#DISCORD - https://discord.gg/example" + "\r\n");
                s.write("#DONATIONS - https://www.donationalerts.com/r/example" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String not_player = "Not Player";
                // The German values follow the same layout as the English ones: key, colon, space,
                // then a single-quoted value starting with an & code.
                s.write(not_player + ": " + "'&cDu bist kein Spieler!'" + "\r\n");
                String havent_permission = "Havent Permission";
                s.write(havent_permission + ": " + "'&cDu hast keine Erlaubnis!'" + "\r\n");
                String player_isnt_online = "Player Isn't Online";
                s.write(player_isnt_online + ": " + "'&cSpieler ist offline!'" + "\r\n");
                String world_isnt_exists = "World isnt exists";
                s.write(world_isnt_exists + ": " + "'&cDiese Welt existiert nicht!'" + "\r\n");
                String region_isnt_exists = "Region isnt exists";
                s.write(region_isnt_exists + ": " + "'&cDiese Region existiert nicht!'" + "\r\n");
                String you_havent_enough_money_on_bank = "You Havent Enough money on bank";
                s.write(you_havent_enough_money_on_bank + ": " + "'&cSie haben nicht genug Geld auf der Bank, um es zu kaufen!'" + "\r\n");
                String you_havent_enough_money = "You Havent Enough Money";
                s.write(you_havent_enough_money + ": " + "'&cDu hast nicht genug Geld!'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String table_created = "Table Created";
                s.write(table_created + ": " + "'&eDie Anzeige wurde erstellt!'" + "\r\n");
                String table_disabled = "Table Disabled";
                // Non-ASCII letters inside the single quotes need no escaping in YAML; only the
                // quote character itself would.
                s.write(table_disabled + ": " + "'&2Sie haben Ihre Anzeige gelöscht!'" + "\r\n");
                String table_already_exists = "Table already exists";
                s.write(table_already_exists + ": " + "'&cDer Stand existiert bereits!'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String house_created = "House Created";
                s.write(house_created + ": " + "'&eSie haben ein neues Zuhause geschaffen!'" + "\r\n");
                String house_deleted = "House deleted";
                s.write(house_deleted + ": " + "'&eZuhause entfernt!'" + "\r\n");
                String house_disabled = "House Disabled";
                s.write(house_disabled + ": " + "'&2Sie haben die Anzeige und das Haus gelöscht!'" + "\r\n");
                String you_bought_house = "You bought house";
                s.write(you_bought_house + ": " + "'&2Du hast ein Haus gekauft!'" + "\r\n");
                String full_house_balance = "Full House Balance";
                s.write(full_house_balance + ": " + "'&cDer Restbetrag ist bereits vollständig!'" + "\r\n");
                String house_isnt_exists = "House isnt exists";
                s.write(house_isnt_exists + ": " + "'&cDas Haus existiert nicht!'" + "\r\n");
                String house_already_exists = "House already exists";
                s.write(house_already_exists + ": " + "'&cDas Haus existiert bereits!'" + "\r\n");
                String automatically_sold = "Automatically Sold";
                s.write(automatically_sold + ": " + "'&cIhr Haus wurde wegen Steuerhinterziehung verkauft!'" + "\r\n");
                String success_auto_house_pay = "Success Auto House Pay";
                s.write(success_auto_house_pay + ": " + "'&eDu hast deine Miete bezahlt!'" + "\r\n");
                String you_paid_for_house = "You Paid for House";
                s.write(you_paid_for_house + ": " + "'&2Sie haben <price>$ zu Hause hinterlegt!'" + "\r\n");
                String you_sold_house_to_server = "You Sold House to Server";
                // The <price> token sits in the middle of the German sentence; its position in the
                // text has no effect on the key it belongs to.
                s.write(you_sold_house_to_server + ": " + "'&2Sie haben Ihr Haus erfolgreich für <price>$ an die Regierung verkauft!'" + "\r\n");
                String you_are_not_owner = "You Are Not Owner";
                s.write(you_are_not_owner + ": " + "'&cDu bist nicht der Herr des Hauses!'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String you_send_request_for_house = "You Send Request For House";
                s.write(you_send_request_for_house + ": " + "'&eSie haben eine Kaufanfrage für Ihr Eigenheim gesendet!'" + "\r\n");
                String you_got_request_for_house = "You Got Request For House";
                // The German request text keeps all three tokens of the English version under the
                // same key.
                s.write(you_got_request_for_house + ": " + "'&e<player> hat angeboten, Ihnen <house name> für <price>$ zu kaufen!'" + "\r\n");
                String you_got_request_for_house_2 = "You Got Request For House 2";
                s.write(you_got_request_for_house_2 + ": " + "'&eKlicken um zu kaufen!'" + "\r\n");
                String you_cant_request_yourself = "You Cant Request Yourself";
                s.write(you_cant_request_yourself + ": " + "'&cSie können keine Anfrage an sich selbst senden!'" + "\r\n");
                String you_sold_house_to = "You Sold House To";
                s.write(you_sold_house_to + ": " + "'&2Sie haben Ihr Haus für <price>$ an <player> verkauft!'" + "\r\n");
                String you_bought_house_from = "You Bought House from";
                s.write(you_bought_house_from + ": " + "'&2Sie haben ein Haus von <player> für <price>$ gekauft!'" + "\r\n");
                String request_is_old = "Request is old";
                s.write(request_is_old + ": " + "'&cDie Anfrage ist veraltet!'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String house_command_help = "House command help 1";
                s.write(house_command_help + ": " + "'&fHausguthaben aufladen: &e/myhouse moneyup <region> <price>'" + "\r\n");
                String house_command_help2 = "House command help 2";
                s.write(house_command_help2 + ": " + "'&fVerkaufe ein Haus an den Staat: &e/myhouse sale <region>'" + "\r\n");
                String house_command_help3 = "House command help 3";
                s.write(house_command_help3 + ": " + "'&fVerkaufe ein Haus an einen Spieler: &e/myhouse sale <region> <player> <price>'" + "\r\n");
                String house_command_help4 = "House command help 4";
                // The argument hint at the end of this help line is translated, but it is still
                // plain text inside the quoted value.
                s.write(house_command_help4 + ": " + "'&fVermiete ein Haus an einen Spieler: &e/myhouse rent <region> <player> <price for hour> <kann brechen oder nicht: true/false>'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String you_send_request_for_rent_house = "You Send Request For Rent House";
                s.write(you_send_request_for_rent_house + ": " + "'&eSie haben eine Anfrage gesendet, um ein Haus zu mieten!'" + "\r\n");
                String you_got_request_for_rent_house = "You Got Request For Rent House";
                s.write(you_got_request_for_rent_house + ": " + "'&e<player> hat angeboten, Sie <house name> für <price>$ pro Stunde zu mieten!'" + "\r\n");
                String you_got_request_for_rent_house_2 = "You Got Request For Rent House 2";
                s.write(you_got_request_for_rent_house_2 + ": " + "'&eKlicken Sie hier, um ein Haus zu mieten!'" + "\r\n");
                String you_rent_house_to = "You Rent House To";
                s.write(you_rent_house_to + ": " + "'&2Sie haben Ihr Haus <player> für <price>$ vermietet!'" + "\r\n");
                String you_take_rent_house_from = "You Take Rent House from";
                s.write(you_take_rent_house_from + ": " + "'&2Sie haben ein Haus von <player> für <price>$ gemietet!'" + "\r\n");
                String your_house_is_not_for_rent = "Your house is not for rent";
                s.write(your_house_is_not_for_rent + ": " + "'&cIhr Haus ist nicht zu vermieten!'" + "\r\n");
                String owner_stops_rent_owner = "Owner stops rent (Owner)";
                s.write(owner_stops_rent_owner + ": " + "'&cSie haben einem Gast <time> Stunden Zeit gegeben, um auszuziehen!'" + "\r\n");
                String owner_stops_rent_player = "Owner stops rent (Player)";
                s.write(owner_stops_rent_player + ": " + "'&cDer Vermieter kündigt den Mietvertrag, Sie müssen innerhalb von <time> Stunden ausziehen!'" + "\r\n");
                String the_region_is_currently_being_rented = "The region is currently being rented";
                s.write(the_region_is_currently_being_rented + ": " + "'&cDie Region wird derzeit vermietet!'" + "\r\n");
                String top_up_your_balance_to_rent = "Top up your balance to rent";
                s.write(top_up_your_balance_to_rent + ": " + "'&cGuthaben bis zu <price>$ aufladen!'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String house_rent_command_help = "House Rent command help 1";
                s.write(house_rent_command_help + ": " + "'&fMietvertrag beenden: &e/myhouse rent <region> stop'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String home_rent_is_over_owner = "Home rent is over (Owner)";
                s.write(home_rent_is_over_owner + ": " + "'&eHausvermietung ist vorbei! Der Mieter ist ausgezogen!'" + "\r\n");
                String home_rent_is_over_player = "Home rent is over (Player)";
                s.write(home_rent_is_over_player + ": " + "'&eIhr Mietvertrag ist beendet und Sie sind ausgezogen!'" + "\r\n");
                String home_rent_is_paid_owner = "Home rent is paid (Owner)";
                s.write(home_rent_is_paid_owner + ": " + "'&2Der Mieter hat den Aufenthalt bezahlt! Ihnen wird <price>$ gutgeschrieben!'" + "\r\n");
                String home_rent_is_paid_player = "Home rent is paid (Player)";
                // The space between <price> and $ here is part of the stored text, unlike the
                // English value for the same key.
                s.write(home_rent_is_paid_player + ": " + "'&2Sie haben für Ihren Aufenthalt bezahlt! <price> $ wurde von der Bank abgebucht!'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String price_must_be_higher = "Price must be higher";
                s.write(price_must_be_higher + ": " + "'&cDer Mietpreis muss höher als <price>$ sein!'" + "\r\n");
                String you_are_not_rentman = "You are not rentman";
                s.write(you_are_not_rentman + ": " + "'&cSie sind kein Mieter!'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String button_buy = "Button Buy";
                // Button labels keep the &6&l prefix of the other languages; only the word in
                // brackets changes.
                s.write(button_buy + ": " + "'&6&l[KAUFEN]'" + "\r\n");
                String button_rent = "Button Rent";
                s.write(button_rent + ": " + "'&6&l[MIETE]'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String sb_title = "ScoreBoard Title";
                s.write(sb_title + ": " + "'&6Home Informationen'" + "\r\n");
                String sb_line = "ScoreBoard line";
                s.write(sb_line + ": " + "'&e-=-=-=-=-=-=-=-=-=-=-=-=-=-'" + "\r\n");
                String sb_name = "House Name";
                s.write(sb_name + ": " + "'&fName: &e<housename>'" + "\r\n");
                String sb_region = "Region Name";
                s.write(sb_region + ": " + "'&fRegionsname: &e<regionname>'" + "\r\n");
                String sb_owner = "Owner Name";
                s.write(sb_owner + ": " + "'&fInhaber: &e<owner>'" + "\r\n");
                String sb_balance = "House Balance";
                s.write(sb_balance + ": " + "'&fHausbilanz:'" + "\r\n");
                String sb_balance_number = "House Balance Number";
                s.write(sb_balance_number + ": " + "'&e<balance>/<maxbalance>$'" + "\r\n");
                String sb_pay_in_hour = "Payment in Hour";
                s.write(sb_pay_in_hour + ": " + "'&fZahlung pro Stunde: &e<pay in hour>$'" + "\r\n");
                String sb_square = "Square";
                // The second &f inside this value switches the formatting before the word blocks,
                // as in the other languages.
                s.write(sb_square + ": " + "'&fQuadrat: &e<block> &fblocks'" + "\r\n");
                String sb_capital_up = "Capital Up House Balance";
                s.write(sb_capital_up + ": " + "'&fKonto zu Hause aufladen:'" + "\r\n");
                String sb_you_rent = "You Rent this House";
                s.write(sb_you_rent + ": " + "'&fSie mieten dieses Haus'" + "\r\n");

                // Final key, written like the others without a trailing line break.
                String sb_pay_rent = "Rent Pay in Hour";
                s.write(sb_pay_rent + ": " + "'&fMietzahlung pro Stunde: &e<rent in hour>$'");
                // close completes the file before the load step reads it.
                s.close();
            } catch (IOException e) {
                // An IOException is only printed; the method then goes on to load the file anyway.
                e.printStackTrace();
            }
        }
        // configGE is reassigned on every call, so repeating the call picks up edits made on disk.
        configGE = YamlConfiguration.loadConfiguration(file);
    }

    /**
     * Same procedure for IT.yml, storing the loaded set in configIT; the key list is identical to
     * the English one.
     */
    public static void createConfigIT() {
        if (!plugin.getDataFolder().exists()) plugin.getDataFolder().mkdir();
        File folder = new File(plugin.getDataFolder() + File.separator + "messages");
        if (!folder.exists()) folder.mkdir();
        // IT.yml is created in the shared messages folder next to the other language files.
        File file = new File(plugin.getDataFolder() + File.separator + "messages", "IT.yml");
        // As in the other methods, an existing IT.yml is loaded without being overwritten.
        if (!file.exists()) {
            try {
                // Accented letters such as è need the explicit UTF-8 writer so that they keep the
                // same encoding on every platform.
                Writer s = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
                s.write("#Hello. This is a configuration file. Here you can change values \u200b\u200band messages" + "\r\n");
                s.write("#CREATOR SAMPLE AUTHOR/ SAMPLE PROJECT/ 2021" + "\r\n");
                s.write("#YOUTUBE CHANNEL - https://www.youtube.com/channel/EXAMPLE_CHANNEL" + "\r\n");
                s.write("#DISCORD - https://discord.gg/example" + "\r\n");
                s.write("#DONATIONS - https://www.donationalerts.com/r/example" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String not_player = "Not Player";
                s.write(not_player + ": " + "'&cNon sei un giocatore!'" + "\r\n");
                String havent_permission = "Havent Permission";
                s.write(havent_permission + ": " + "'&cNon hai il permesso!'" + "\r\n");
                String player_isnt_online = "Player Isn't Online";
                // Accented characters inside single quotes need no escape; only an apostrophe
                // would have to be doubled.
                s.write(player_isnt_online + ": " + "'&cQuesto giocatore è offline!'" + "\r\n");
                String world_isnt_exists = "World isnt exists";
                s.write(world_isnt_exists + ": " + "'&cQuesto mondo non esiste!'" + "\r\n");
                String region_isnt_exists = "Region isnt exists";
                s.write(region_isnt_exists + ": " + "'&cQuesta region non esiste!'" + "\r\n");
                String you_havent_enough_money_on_bank = "You Havent Enough money on bank";
                s.write(you_havent_enough_money_on_bank + ": " + "'&cNon hai abbastanza soldi in banca!'" + "\r\n");
                String you_havent_enough_money = "You Havent Enough Money";
                s.write(you_havent_enough_money + ": " + "'&cNon hai abbastanza soldi!'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String table_created = "Table Created";
                // Elisions are written with a space instead of an apostrophe, as in L annuncio,
                // which keeps the single-quoted value in one piece.
                s.write(table_created + ": " + "'&eL annuncio è stato creato!'" + "\r\n");
                String table_disabled = "Table Disabled";
                s.write(table_disabled + ": " + "'&2Hai disattivato il tuo annuncio!'" + "\r\n");
                String table_already_exists = "Table already exists";
                s.write(table_already_exists + ": " + "'&cL annuncio già esiste!'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String house_created = "House Created";
                s.write(house_created + ": " + "'&eHai creato una nuova casa!'" + "\r\n");
                String house_deleted = "House deleted";
                s.write(house_deleted + ": " + "'&eHai rimosso una casa!'" + "\r\n");
                String house_disabled = "House Disabled";
                s.write(house_disabled + ": " + "'&2Hai disattivato una casa!'" + "\r\n");
                String you_bought_house = "You bought house";
                s.write(you_bought_house + ": " + "'&2Hai comprato una casa!'" + "\r\n");
                String full_house_balance = "Full House Balance";
                s.write(full_house_balance + ": " + "'&cIl bilancio è già completo!'" + "\r\n");
                String house_isnt_exists = "House isnt exists";
                s.write(house_isnt_exists + ": " + "'&cLa casa non esiste!'" + "\r\n");
                String house_already_exists = "House already exists";
                s.write(house_already_exists + ": " + "'&cQuesta casa già esiste!'" + "\r\n");
                String automatically_sold = "Automatically Sold";
                s.write(automatically_sold + ": " + "'&cLa tua casa è stata venduta per evasione fiscale!'" + "\r\n");
                String success_auto_house_pay = "Success Auto House Pay";
                // The same space-for-apostrophe spelling appears here; writing an apostrophe as a
                // single character would end the quoted value early.
                s.write(success_auto_house_pay + ": " + "'&eHai pagato l affitto!'" + "\r\n");
                String you_paid_for_house = "You Paid for House";
                s.write(you_paid_for_house + ": " + "'&2Hai depositato <price>$ nella tua casa!'" + "\r\n");
                String you_sold_house_to_server = "You Sold House to Server";
                s.write(you_sold_house_to_server + ": " + "'&2Hai venduto con successo la tua casa al governo per <price>$'" + "\r\n");
                String you_are_not_owner = "You Are Not Owner";
                s.write(you_are_not_owner + ": " + "'&cNon sei il padrone di casa!'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String you_send_request_for_house = "You Send Request For House";
                s.write(you_send_request_for_house + ": " + "'&eHai inviato una richiesta di acquisto casa!'" + "\r\n");
                String you_got_request_for_house = "You Got Request For House";
                // The request value keeps <player>, <house name> and <price> with their English
                // names inside the Italian text.
                s.write(you_got_request_for_house + ": " + "'&e<player> ha fatto una offerta per la casa: <house name> per <price>$'" + "\r\n");
                String you_got_request_for_house_2 = "You Got Request For House 2";
                s.write(you_got_request_for_house_2 + ": " + "'&eClicca per comprare!'" + "\r\n");
                String you_cant_request_yourself = "You Cant Request Yourself";
                s.write(you_cant_request_yourself + ": " + "'&cNon puoi inviare una richiesta a te stessop!'" + "\r\n");
                String you_sold_house_to = "You Sold House To";
                s.write(you_sold_house_to + ": " + "'&2Hai venduto la tua casa a <player> per <price>$'" + "\r\n");
                String you_bought_house_from = "You Bought House from";
                s.write(you_bought_house_from + ": " + "'&2Hai comprato la tua casa da <player> per <price>$'" + "\r\n");
                String request_is_old = "Request is old";
                s.write(request_is_old + ": " + "'&cLa richiesta non è aggiornata!'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String house_command_help = "House command help 1";
                s.write(house_command_help + ": " + "'&fRicarica l equilibrio della casa: &e/myhouse moneyup <region> <price>'" + "\r\n");
                String house_command_help2 = "House command help 2";
                s.write(house_command_help2 + ": " + "'&fVendi una casa allo stato: &e/myhouse sale <region>'" + "\r\n");
                String house_command_help3 = "House command help 3";
                s.write(house_command_help3 + ": " + "'&fVendi una casa ad un giocatore: &e/myhouse sale <region> <player> <price>'" + "\r\n");
                String house_command_help4 = "House command help 4";
                // The argument hint at the end stays in English in this line; the whole value is
                // displayed exactly as written.
                s.write(house_command_help4 + ": " + "'&fAffitta una casa a un giocatore: &e/myhouse rent <region> <player> <price for hour> <can break or not: true/false>'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String you_send_request_for_rent_house = "You Send Request For Rent House";
                s.write(you_send_request_for_rent_house + ": " + "'&eHai inviato una richiesta per affittare una casa!'" + "\r\n");
                String you_got_request_for_rent_house = "You Got Request For Rent House";
                s.write(you_got_request_for_rent_house + ": " + "'&e<player> si è offerto di affittarti <house name> per <price>$ per ore!'" + "\r\n");
                String you_got_request_for_rent_house_2 = "You Got Request For Rent House 2";
                s.write(you_got_request_for_rent_house_2 + ": " + "'&eClicca per affittare una casa!'" + "\r\n");
                String you_rent_house_to = "You Rent House To";
                s.write(you_rent_house_to + ": " + "'&2Hai affittato la tua casa a <player> per <price>$'" + "\r\n");
                String you_take_rent_house_from = "You Take Rent House from";
                s.write(you_take_rent_house_from + ": " + "'&2Hai affittato una casa da <player> per <price>$'" + "\r\n");
                String your_house_is_not_for_rent = "Your house is not for rent";
                s.write(your_house_is_not_for_rent + ": " + "'&cLa tua casa non è in affitto!'" + "\r\n");
                String owner_stops_rent_owner = "Owner stops rent (Owner)";
                s.write(owner_stops_rent_owner + ": " + "'&cHai dato un ospite per <time> ore per andarsene!'" + "\r\n");
                String owner_stops_rent_player = "Owner stops rent (Player)";
                s.write(owner_stops_rent_player + ": " + "'&cIl padrone di casa ha terminato il contratto, è necessario trasferirsi entro <time> ore!'" + "\r\n");
                String the_region_is_currently_being_rented = "The region is currently being rented";
                s.write(the_region_is_currently_being_rented + ": " + "'&cLa regione è attualmente in affitto!'" + "\r\n");
                String top_up_your_balance_to_rent = "Top up your balance to rent";
                s.write(top_up_your_balance_to_rent + ": " + "'&cRicarica il saldo fino a <price>$ da affittare!'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String house_rent_command_help = "House Rent command help 1";
                s.write(house_rent_command_help + ": " + "'&fTermina: &e/myhouse rent <region> stop'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String home_rent_is_over_owner = "Home rent is over (Owner)";
                // Both sentences in this value sit inside one pair of single quotes, so the period
                // in the middle does not split the entry.
                s.write(home_rent_is_over_owner + ": " + "'&eL affitto della casa è finito! L inquilino si è trasferito.'" + "\r\n");
                String home_rent_is_over_player = "Home rent is over (Player)";
                s.write(home_rent_is_over_player + ": " + "'&eIl tuo contratto è scaduto e ti sei trasferito.'" + "\r\n");
                String home_rent_is_paid_owner = "Home rent is paid (Owner)";
                s.write(home_rent_is_paid_owner + ": " + "'&2L inquilino ha pagato il soggiorno! Ti viene accreditato <price>$'" + "\r\n");
                String home_rent_is_paid_player = "Home rent is paid (Player)";
                s.write(home_rent_is_paid_player + ": " + "'&2Hai pagato per il tuo soggiorno! <price>$ è stato addebitato dalla banca!'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String price_must_be_higher = "Price must be higher";
                s.write(price_must_be_higher + ": " + "'&cIl prezzo dell affitto deve essere superiore a <price>$'" + "\r\n");
                String you_are_not_rentman = "You are not rentman";
                s.write(you_are_not_rentman + ": " + "'&cNon sei un inquilino!'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String button_buy = "Button Buy";
                // The button labels keep the &6&l prefix shared by all five languages.
                s.write(button_buy + ": " + "'&6&l[COMPRA]'" + "\r\n");
                String button_rent = "Button Rent";
                s.write(button_rent + ": " + "'&6&l[AFFITTO]'" + "\r\n");
                s.write("" + "\r\n");
                s.write("" + "\r\n");
                String sb_title = "ScoreBoard Title";
                s.write(sb_title + ": " + "'&6INFORMAZIONI CASA'" + "\r\n");
                String sb_line = "ScoreBoard line";
                s.write(sb_line + ": " + "'&e-=-=-=-=-=-=-=-=-=-=-=-=-=-'" + "\r\n");
                String sb_name = "House Name";
                s.write(sb_name + ": " + "'&fNome: &e<housename>'" + "\r\n");
                String sb_region = "Region Name";
                s.write(sb_region + ": " + "'&fNome regione: &e<regionname>'" + "\r\n");
                String sb_owner = "Owner Name";
                s.write(sb_owner + ": " + "'&fPropietario: &e<owner>'" + "\r\n");
                String sb_balance = "House Balance";
                s.write(sb_balance + ": " + "'&fBilancio casa:'" + "\r\n");
                String sb_balance_number = "House Balance Number";
                s.write(sb_balance_number + ": " + "'&e<balance>/<maxbalance>$'" + "\r\n");
                String sb_pay_in_hour = "Payment in Hour";
                s.write(sb_pay_in_hour + ": " + "'&fPagamento per ore: &e<pay in hour>$'" + "\r\n");
                String sb_square = "Square";
                s.write(sb_square + ": " + "'&fPiazza: &e<block> &fblocks'" + "\r\n");
                String sb_capital_up = "Capital Up House Balance";
                s.write(sb_capital_up + ": " + "'&fRicarica l account a casa:'" + "\r\n");
                String sb_you_rent = "You Rent this House";
                s.write(sb_you_rent + ": " + "'&fAffitta questa casa'" + "\r\n");

                String sb_pay_rent = "Rent Pay in Hour";
                // Last Italian key, written without a trailing CRLF and again with a space in
                // place of an apostrophe.
                s.write(sb_pay_rent + ": " + "'&fCanone di locazione all ora: &e<rent in hour>$'");
                // close flushes the writer so the load below sees the full file.
                s.close();
            } catch (IOException e) {
                // A write error only prints a trace; the method does not return early and still
                // loads the file.
                e.printStackTrace();
            }
        }
        // Loads IT.yml into configIT, replacing any earlier set, so getConfig can return it for
        // the code IT.
        configIT = YamlConfiguration.loadConfiguration(file);
    }
}
