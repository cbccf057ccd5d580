// Stand-in for the Bukkit API (no Minecraft server runs here): loads, enables and disables plug-ins
// and hands events to their listeners.
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final Server server;
    private final File pluginsFolder;
    private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
    private final Map<Listener, JavaPlugin> listeners = new LinkedHashMap<>();

    public PluginManager(Server server, File pluginsFolder) {
        this.server = server;
        this.pluginsFolder = pluginsFolder;
    }

    /** Creates the main class that the description (as plugin.yml holds it) names, with its data folder and commands. */
    public JavaPlugin loadPlugin(Map<?, ?> description) throws ReflectiveOperationException {
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main").toString()).getDeclaredConstructor().newInstance();
        String name = description.get("name").toString();
        plugin.init(server, new File(pluginsFolder, name), (Map<?, ?>) description.get("commands"));
        plugins.put(name, plugin);
        return plugin;
    }

    public JavaPlugin getPlugin(String name) {
        return plugins.get(name);
    }

    public Collection<JavaPlugin> getPlugins() {
        return plugins.values();
    }

    public void enablePlugin(JavaPlugin plugin) {
        plugin.setEnabled(true);
    }

    /** Disables the plug-in and drops its tasks and listeners. */
    public void disablePlugin(JavaPlugin plugin) {
        plugin.setEnabled(false);
        server.getScheduler().cancelTasks(plugin);
        listeners.values().removeIf(plugin::equals);
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        // No enabled check; Bukkit refuses listeners from a disabled plug-in.
        listeners.put(listener, plugin);
    }

    /** Calls every @EventHandler method whose parameter takes the event, unless it ignores the event once cancelled. */
    public void callEvent(Event event) {
        // Registration order; Bukkit orders handlers by priority.
        for (Listener listener : new ArrayList<>(listeners.keySet())) {
            for (Method method : listener.getClass().getMethods()) {
                if (!method.isAnnotationPresent(EventHandler.class) || !method.getParameterTypes()[0].isInstance(event)) continue;
                if (method.getAnnotation(EventHandler.class).ignoreCancelled() && event instanceof Cancellable && ((Cancellable) event).isCancelled()) continue;
                try {
                    method.invoke(listener, event);
                } catch (InvocationTargetException e) {
                    // Bukkit logs a listener's exception and carries on; this stops the event.
                    throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName() + " to " + method, e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
