// Stand-in for Forge: registration listeners, run when the host posts registration.
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.registries.RegisterEvent;

public record IEventBus(List<Consumer<RegisterEvent>> listeners) {
    public IEventBus() {
        this(new ArrayList<>());
    }

    public void addListener(Consumer<RegisterEvent> listener) {
        listeners.add(listener);
    }

    /**
     * Forge posts RegisterEvent once per registry; this posts once.
     */
    public void post(RegisterEvent event) {
        listeners.forEach(listener -> listener.accept(event));
    }
}
