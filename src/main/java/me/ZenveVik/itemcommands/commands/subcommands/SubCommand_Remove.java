/*
 * Removes one matching command from the "Commands" NBT list of the held item and writes the item
 * back to the held slot.
 */
package me.ZenveVik.itemcommands.commands.subcommands;

import me.ZenveVik.itemcommands.itemnbtapi.NBTItem;
import me.ZenveVik.itemcommands.itemnbtapi.NBTList;
import me.ZenveVik.itemcommands.itemnbtapi.NBTType;
import me.ZenveVik.itemcommands.main.ItemCommands;
import me.ZenveVik.itemcommands.utils.ChatUtils;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SubCommand_Remove extends SubCommand {

    public SubCommand_Remove(ItemCommands plugin) {
        super(plugin);
    }

    @Override
    public void execute(CommandSender sender, String[] args) {

        if (args.length > 1) {
            Player p = (Player) sender;
            String cmdString = "";
            // Joins the arguments from index 1 with spaces, as add does, but adds no "/" prefix;
            // the text must be typed as stored, for example "/say hi".
            for (int i = 1; i < args.length; i++) {
                if (i == args.length - 1) {
                    cmdString += args[i];
                } else {
                    cmdString += args[i] + " ";
                }
            }
            NBTItem item = new NBTItem(p.getInventory().getItemInHand());
            NBTList list = item.getList("Commands", NBTType.NBTTagString);

            // Matching ignores case, and the break stops at the first match, so each duplicate
            // takes a separate call.
            for (int i = 0; i < list.size(); i++) {
                if (list.getString(i).equalsIgnoreCase(cmdString)) {
                    list.remove(i);
                    break;
                }
            }

            p.getInventory().setItem(p.getInventory().getHeldItemSlot(), item.getItem());
            p.sendMessage(ChatUtils.cc(plugin.getPrefix() + "Successfully removed the command <&a" + cmdString + "&7> from the item."));

        }
    }

}
