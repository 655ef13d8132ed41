package com.prireto.jaguar.network;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.threeten.bp.b.b_2;
import org.threeten.bp.b.c;
import org.threeten.bp.d_2;
import org.threeten.bp.i;

/**
 * Converts instants between JSON strings and instants; reading applies the parsed offset.
 */
public class InstantConverter implements JsonDeserializer<d_2>, JsonSerializer<d_2> {
    @Override
    public d_2 deserialize(JsonElement je, Type type,
                                                           JsonDeserializationContext jdc) {
        final String dateAsString = je.getAsString();
        // Expects the date-time to end in a +HHmm offset, e.g. +0130 for ninety minutes ahead; a
        // zero offset is written +0000.
        b_2 formatter = new c().a(b_2.g).a("+HHmm","+0000").i();
        i time = i.a(dateAsString, formatter);

        return time.f();
    }

    @Override
    public JsonElement serialize(d_2 instant, Type type,
                                                 JsonSerializationContext jsc) {
        return new JsonPrimitive(instant.toString());
    }
}
