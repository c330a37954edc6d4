/*
 * Checks the ItemCommands plug-in end to end. Each test starts a fresh server, which loads the
 * plug-in from plugin.yml, and gives it a player, Steve. Commands are typed as Steve, and the
 * messages he is sent are compared. Clicks are fired as interact events, and the console log is
 * compared. Item state is read from the held stack's "Commands" tag and its amount. Colour codes
 * are stripped first, so the assertions match plain text.
 */
package me.ZenveVik.itemcommands;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static java.util.Collections.singletonList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/**
 * Drives ItemCommands as the stand-in server loads it from plugin.yml, with command lines and clicks.
 */
class ItemCommandsTest {

    /**
     * Only the opening of the help text; the tests check it with startsWith, so later help lines
     * may change freely.
     */
    private static final String HELP = "----------Help----------\n/ic add <command>";
    private static final List<String> TOO_MANY = singletonList("ItemCommands -> Too many arguments!");

    private Server server;
    private Player steve;

    /** Starts the server with the plug-in and joins Steve, an op holding two paper. */
    private void start(boolean placeholderAPI) throws ReflectiveOperationException {
        // Creating a Server makes it the one Bukkit hands on to, so a second start() replaces the
        // first with a new console and plug-in.
        server = new Server(placeholderAPI);
        // Enabling the plug-in logs whether PlaceholderAPI was found, which leaves exactly one
        // console message before any command is run.
        server.load();
        steve = new Player("Steve", true);
        // Two paper lets the one-use test see the stack go from 2 to 1 to an empty hand.
        steve.setItemInHand(new ItemStack(Material.PAPER, 2));
    }

    /** What the sender was sent, without colour codes. */
    private static List<String> plain(CommandSender sender) {
        List<String> messages = new ArrayList<>();
        for (String message : sender.getMessages()) {
            // Drops each '§' together with the code character after it, so "§aHi" becomes "Hi".
            messages.add(message.replaceAll("\u00A7.", ""));
        }
        return messages;
    }

    /** Runs the line as Steve and returns what Steve was sent for it. */
    private List<String> run(String line) {
        // Cleared first, so the list holds only the replies to this line and not earlier ones.
        steve.getMessages().clear();
        steve.performCommand(line);
        return plain(steve);
    }

    /** Clicks with the held item and returns what the console logged. */
    private List<String> click(Action action) throws ReflectiveOperationException {
        server.getConsoleSender().getMessages().clear();
        // The handlers are called by reflection, so a failure inside the plug-in's listener comes
        // out as a ReflectiveOperationException.
        server.getPluginManager().callEvent(new PlayerInteractEvent(steve, action, steve.getItemInHand()));
        return plain(server.getConsoleSender());
    }

    private Object commands() {
        // The raw tag value: the stored list of command strings, or null if nothing was ever
        // written to the held stack.
        return steve.getItemInHand().getTags().get("Commands");
    }

    @Test
    void startsWithAndWithoutPlaceholderAPI() throws ReflectiveOperationException {
        start(false);
        assertEquals(singletonList("ItemCommands -> PlaceholderAPI not found!"), plain(server.getConsoleSender()));
        start(true);
        assertEquals(singletonList("ItemCommands -> PlaceholderAPI found!"), plain(server.getConsoleSender()));
        // With no subcommand, the first message is the help text.
        assertTrue(run("ic").get(0).startsWith(HELP));
    }

    @Test
    void helpAnswersNoArgumentsEvenWithAnEmptyHandAndUnknownSubcommands() throws ReflectiveOperationException {
        start(false);
        // An unknown subcommand gives the help alone, exactly one message and no error line.
        List<String> unknown = run("ic nosuch");
        assertEquals(1, unknown.size());
        assertTrue(unknown.get(0).startsWith(HELP));
        steve.setItemInHand(null);
        assertTrue(run("itemcommand").get(0).startsWith(HELP));
    }

    @Test
    void addStoresEachCommandWithItsPrefix() throws ReflectiveOperationException {
        start(false);
        // The stored form gains a leading '/', as "say hi" becomes "/say hi"; the subcommand name
        // matches in any case ("ADD").
        assertEquals(singletonList("ItemCommands -> Successfully added the command </say hi> to the item."), run("ic add say hi"));
        run("ic ADD -ssay hi");
        run("ic add /me waves");
        // A "-s" prefix stays in front of the slash, and a command already starting with '/' gets
        // no second one.
        assertEquals(asList("/say hi", "-s/say hi", "/me waves"), commands());
    }

    @Test
    void removeTakesOnlyTheFirstMatchIgnoringCase() throws ReflectiveOperationException {
        start(false);
        run("ic add say hi");
        run("ic add say bye");
        run("ic add say hi");
        assertEquals(singletonList("ItemCommands -> Successfully removed the command </SAY HI> from the item."), run("ic remove /SAY HI"));
        // [hi, bye, hi] loses only its first "/say hi", leaving [bye, hi]; the reply echoes the
        // text as typed.
        assertEquals(asList("/say bye", "/say hi"), commands());
    }

    @Test
    void removeAllClearsEveryCommand() throws ReflectiveOperationException {
        start(false);
        run("ic add say hi");
        run("ic add -ssay bye");
        assertEquals(singletonList("ItemCommands -> Successfully removed all commands."), run("ic removeAll"));
        // The tag stays as an empty list rather than disappearing.
        assertEquals(emptyList(), commands());
    }

    @Test
    void infoListsTheCommandsInOrderAndOnlyOneUse() throws ReflectiveOperationException {
        start(false);
        run("ic add say hi");
        run("ic add -ssay bye");
        assertEquals(asList("\n", "--- ItemCommands -> Info ---\nCommands:", "- /say hi", "- -s/say bye", "OnlyOneUse: false",
                "--- ItemCommands -> Info ---", "\n"), run("ic info"));
    }

    @Test
    void setOnlyOneUseTakesTrueOrFalseInAnyCase() throws ReflectiveOperationException {
        start(false);
        run("ic setOnlyOneUse TRUE");
        // With no commands, info sends "\n", the header, then the OnlyOneUse line, so that line is
        // at index 2.
        assertEquals("OnlyOneUse: true", run("ic info").get(2));
        run("ic setonlyoneuse False");
        assertEquals("OnlyOneUse: false", run("ic info").get(2));
    }

    @Test
    void rightClickRunsTheCommandsAndUsesUpAnOnlyOneUseStack() throws ReflectiveOperationException {
        for (boolean placeholderAPI : new boolean[] {false, true}) {
            start(placeholderAPI);
            run("ic add say hello %player_name%");
            run("ic add -ssay hi %player_name%");
            assertEquals(emptyList(), click(Action.LEFT_CLICK_AIR));
            // The "-s" command runs as CONSOLE; "say" is no registered command here, so the
            // console itself is sent "Unknown command" and logs three lines in all.
            assertEquals(asList("Steve issued server command: /say hello Steve", "CONSOLE issued server command: /say hi Steve",
                    "Unknown command"), click(Action.RIGHT_CLICK_AIR));
            // Without OnlyOneUse, clicking leaves the amount as it was.
            assertEquals(2, steve.getItemInHand().getAmount());
        }
        // Runs on the server from the last loop pass, the one with PlaceholderAPI.
        run("ic setOnlyOneUse true");
        // A right click on a block counts as a use too and takes one item off.
        click(Action.RIGHT_CLICK_BLOCK);
        assertEquals(1, steve.getItemInHand().getAmount());
        assertEquals(3, click(Action.RIGHT_CLICK_AIR).size());
        // Using the last item empties the hand, so getItemInHand gives null.
        assertNull(steve.getItemInHand());
    }

    @Test
    void refusesTheConsoleAPlayerWithoutPermissionAndAnEmptyHand() throws ReflectiveOperationException {
        start(false);
        server.dispatchCommand(server.getConsoleSender(), "ic info");
        // Index 2, because the console already holds the PlaceholderAPI line and the dispatch log
        // line.
        assertEquals("ItemCommands -> You have to be a player.", plain(server.getConsoleSender()).get(2));
        steve.setOp(false);
        assertEquals(singletonList("You don't have permission to execute that command."), run("ic info"));
        steve.addPermission("ic.use");
        // The "ic.use" permission is enough without op; the five lines are the info block with no
        // commands.
        assertEquals(5, run("ic info").size());
        steve.setItemInHand(new ItemStack(Material.AIR, 1));
        // An AIR stack has no item meta, so it counts as an empty hand.
        assertEquals(singletonList("ItemCommands -> You have to hold an item."), run("ic add say hi"));
    }

    @Test
    void rejectsMissingAndExtraArguments() throws ReflectiveOperationException {
        start(false);
        List<String> add = run("ic add");
        assertTrue(add.get(0).startsWith(HELP));
        assertEquals("ItemCommands -> You need to specify a command as the 2nd argument.", add.get(1));
        ItemStack held = steve.getItemInHand();
        List<String> set = run("ic setOnlyOneUse");
        assertTrue(set.get(0).startsWith(HELP));
        assertEquals("ItemCommands -> Need more arguments!", set.get(1));
        assertEquals(singletonList("ItemCommands -> The 2nd argument has to be true or false."), run("ic setOnlyOneUse yes"));
        // Neither failed setOnlyOneUse replaced the stack in hand.
        assertSame(held, steve.getItemInHand());
        run("ic add say hi");
        assertEquals(TOO_MANY, run("ic info now"));
        assertEquals(TOO_MANY, run("ic removeAll now"));
        // The rejected removeAll left the command in place.
        assertEquals(singletonList("/say hi"), commands());
    }
}
