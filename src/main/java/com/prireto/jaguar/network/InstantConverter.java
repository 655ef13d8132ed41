/*
 * Gson adapter for ZonedDateTime. It reads a JSON string as an ISO local date-time followed by a
 * compact numeric offset, and writes values back using the type's own string form.
 */
package com.prireto.jaguar.network;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;

public class InstantConverter implements JsonDeserializer<ZonedDateTime>, JsonSerializer<ZonedDateTime> {
    @Override
    public ZonedDateTime deserialize(JsonElement je, Type type,
                                                           JsonDeserializationContext jdc) {
        final String dateAsString = je.getAsString();
        // The offset must follow the time directly in +HHmm form, so an ending of +0100 yields a
        // fixed +01:00 zone, and a zero offset reads as +0000. Text with no offset fails to parse.
        DateTimeFormatter formatter = new DateTimeFormatterBuilder().append(DateTimeFormatter.ISO_LOCAL_DATE_TIME).appendOffset("+HHmm","+0000").toFormatter();
        OffsetDateTime time = OffsetDateTime.parse(dateAsString, formatter);

        return time.toZonedDateTime();
    }

    @Override
    public JsonElement serialize(ZonedDateTime instant, Type type,
                                                 JsonSerializationContext jsc) {
        // toString writes ISO form with a colon offset such as +01:00, plus a bracketed region id
        // when the zone is not a plain offset.
        return new JsonPrimitive(instant.toString());
    }
}
