// Stand-in for the game: a value and the tags the host bound to it.
package net.minecraft.core;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.tags.TagKey;

public record Holder<T>(T m_203334_, Set<TagKey<T>> tags) {
    /**
     * Unlike the game's direct holder, which has no tags, this one can carry tags.
     */
    public static <T> Holder<T> m_205709_(T value) {
        return new Holder<>(value, new HashSet<>());
    }

    public boolean m_203656_(TagKey<T> tag) {
        return tags.contains(tag);
    }
}
