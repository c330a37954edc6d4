// Stand-in for a Bukkit server, the host of the plug-in: it loads the plug-in from its plugin.yml,
// routes command lines to plug-in commands and fires events at registered listeners. main() starts
// it with one player for a try by hand.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final CommandSender console = new CommandSender("CONSOLE", true);
    private final Map<String, PluginCommand> commands = new HashMap<>();

    /** Becomes the server that Bukkit hands on to; with placeholderAPI, a PlaceholderAPI plug-in is present. */
    public Server(boolean placeholderAPI) {
        Bukkit.server = this;
        if (placeholderAPI) {
            pluginManager.addPlugin("PlaceholderAPI", new JavaPlugin() { });
        }
    }

    /** Loads the plug-in described by plugin.yml on the classpath, registers it and its commands, then enables it. */
    @SuppressWarnings("unchecked")
    public void load() throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
        ((Map<String, Map<String, Object>>) description.get("commands")).forEach((name, properties) -> {
            PluginCommand command = new PluginCommand();
            commands.put(name, command);
            for (Object alias : (List<Object>) properties.get("aliases")) {
                commands.put(alias.toString(), command);
            }
        });
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        pluginManager.addPlugin((String) description.get("name"), plugin);
        plugin.onEnable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    /** Logs the line, then runs the command named by its first word with the other words as args. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        console.sendMessage(sender.getName() + " issued server command: /" + commandLine);
        String[] words = commandLine.split(" ");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command");
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /** Starts the server (with PlaceholderAPI when given any argument) and plays the lines of standard input. */
    public static void main(String[] args) throws Exception {
        Server server = new Server(args.length > 0);
        server.load();
        Player player = new Player("Steve", true);
        player.setItemInHand(new ItemStack(Material.PAPER, 3));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" ");
            if (line.startsWith("/")) {
                player.performCommand(line.substring(1));
            } else if (words[0].equals("console")) {
                server.dispatchCommand(server.console, line.trim().substring(8));
            } else if (words[0].equals("right") || words[0].equals("left")) {
                Action action = words[0].equals("right") ? Action.RIGHT_CLICK_AIR : Action.LEFT_CLICK_AIR;
                server.pluginManager.callEvent(new PlayerInteractEvent(player, action, player.getItemInHand()));
            } else if (words[0].equals("hold")) {
                player.setItemInHand(new ItemStack(Material.valueOf(words[1]), Integer.parseInt(words[2])));
            } else if (words[0].equals("op") || words[0].equals("deop")) {
                player.setOp(words[0].equals("op"));
            } else {
                System.out.println("Lines: /<command>, console <command>, right, left, hold <MATERIAL> <amount>, op, deop");
            }
        }
    }
}
