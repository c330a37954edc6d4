/*
 * Builds a registry that maps names to subcommands when constructed, by scanning the plugin's
 * class loader for top-level classes in the subcommands package. It then resolves names for
 * callers without regard to case.
 */
package me.ZenveVik.itemcommands.commands.subcommands;

import com.google.common.reflect.ClassPath;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import me.ZenveVik.itemcommands.main.ItemCommands;

public class SubCommandManager {

    private Map<String, SubCommand> subcommands = new HashMap<>();
    private ItemCommands plugin;

    public SubCommandManager(ItemCommands plugin) {
        this.plugin = plugin;
        try {
            // Registers every "SubCommand_<Name>" class in this package under its lowercased name
            for (ClassPath.ClassInfo classInfo : ClassPath.from(plugin.getClass().getClassLoader()).getTopLevelClasses("me.ZenveVik.itemcommands.commands.subcommands")) {
                Class<?> clazz = Class.forName(classInfo.getName());
                // The name check leaves out the abstract base class, which is assignable to itself
                // but whose simple name has no "SubCommand_".
                if (SubCommand.class.isAssignableFrom(clazz) && clazz.getSimpleName().contains("SubCommand_")) {
                    // Each match needs a public constructor that takes the plugin; for example,
                    // "SubCommand_SetOnlyOneUse" is stored under the key "setonlyoneuse".
                    subcommands.put(clazz.getSimpleName().replaceAll("SubCommand_", "").toLowerCase(), (SubCommand) clazz.getConstructor(ItemCommands.class).newInstance(this.plugin));
                }
            }
        } catch (IOException | ClassNotFoundException e) {
            // A failure is only printed; classes registered before it stay in the map and the rest
            // of the scan is skipped.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    public SubCommand getSubCommand(String command) {
        // Lowercasing the input matches the lowercased keys, so "Add" and "ADD" both find the add
        // entry.
        if (subcommands.containsKey(command.toLowerCase())) {
            return this.subcommands.get(command.toLowerCase());
        }
        return null;
    }
}
