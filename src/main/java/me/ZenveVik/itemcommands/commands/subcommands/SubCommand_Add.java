/*
 * Adds a command string to the "Commands" string list in the held item's NBT, then writes the
 * updated item back into the held slot.
 */
package me.ZenveVik.itemcommands.commands.subcommands;

import me.ZenveVik.itemcommands.itemnbtapi.NBTItem;
import me.ZenveVik.itemcommands.itemnbtapi.NBTList;
import me.ZenveVik.itemcommands.itemnbtapi.NBTType;
import me.ZenveVik.itemcommands.main.ItemCommands;
import me.ZenveVik.itemcommands.utils.ChatUtils;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SubCommand_Add extends SubCommand {

    public SubCommand_Add(ItemCommands plugin) {
        super(plugin);
    }

    @Override
    public void execute(CommandSender sender, String[] args) {
        if (args.length > 1) {
            Player p = (Player) sender;

            String cmdString = "";
            // Joins the arguments from index 1 with single spaces, so "/ic add say hi" gives "say
            // hi".
            for (int i = 1; i < args.length; i++) {
                if (i == args.length - 1) {
                    cmdString += args[i];
                } else {
                    cmdString += args[i] + " ";
                }
            }

            // Make sure the stored command starts with "/" or "-s/"
            cmdString = ((cmdString.startsWith("/") || cmdString.startsWith("-s/")) ? cmdString : cmdString.startsWith("-s") ? "-s/" + cmdString.replaceFirst("-s", "") : "/" + cmdString);

            NBTItem item = new NBTItem(p.getInventory().getItemInHand());
            NBTList list = item.getList("Commands", NBTType.NBTTagString);

            list.addString(cmdString);

            // The list change is held in the NBTItem, so its item is written back to the held
            // slot.
            p.getInventory().setItem(p.getInventory().getHeldItemSlot(), item.getItem());
            p.sendMessage(plugin.getPrefix() + ChatUtils.cc("Successfully added the command <&a" + cmdString + "&7> to the item."));

        } else {
            // When only "add" is given, the help text is sent first and this error follows it.
            plugin.getSubCommandManager().getSubCommand("help").execute(sender, args);
            sender.sendMessage(plugin.getPrefix() + ChatUtils.cc("&cYou need to specify a command as the 2nd argument."));
        }
    }
}
