// Stand-in for DataFixerUpper: a marker, as the stand-in host reads no data.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
    /**
     * The supplier is ignored, unlike DataFixerUpper's unit codec, which decodes to its value.
     */
    static <A> Codec<A> unit(Supplier<A> value) {
        return new Codec<>() {};
    }
}
