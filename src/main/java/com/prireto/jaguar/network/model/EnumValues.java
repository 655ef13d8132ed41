package com.prireto.jaguar.network.model;

/**
 * Shared lookup behind the status enums' fromString.
 */
final class EnumValues {

    private EnumValues() {
    }

    /**
     * The constant named exactly by value; null or an unknown name gives the fallback.
     */
    static <E extends Enum<E>> E find(E[] values, String value, E fallback) {
        for (E each : values) {
            if (each.name().equals(value)) {
                return each;
            }
        }
        return fallback;
    }
}
