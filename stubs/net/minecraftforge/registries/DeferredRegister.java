// Stand-in for Forge: entries are made when its bus posts registration.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public record DeferredRegister<T>(String modid, List<RegistryObject<? extends T>> getEntries) {
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String modid) {
        return new DeferredRegister<>(modid, new ArrayList<>());
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> factory) {
        // Repeated names are accepted; Forge throws on a duplicate.
        RegistryObject<I> entry = new RegistryObject<>(new ResourceLocation(modid, name), factory);
        getEntries.add(entry);
        return entry;
    }

    public void register(IEventBus bus) {
        bus.addListener(event -> getEntries.forEach(RegistryObject::register));
    }
}
