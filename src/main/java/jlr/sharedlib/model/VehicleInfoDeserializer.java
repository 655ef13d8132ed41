/*
 * Gson deserializer that turns any JSON element into a LandRoverVehicle and returns it as a
 * VehicleInfo, whatever target type is requested.
 */
package jlr.sharedlib.model;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class VehicleInfoDeserializer implements JsonDeserializer {


    public VehicleInfo parseVehicle(JsonElement element, Type type, JsonDeserializationContext context) {
        // A fresh default Gson has no custom adapters registered, so this call does not re-enter
        // this deserializer.
        return new Gson().fromJson(element,LandRoverVehicle.class);
    }

    @Override
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        return parseVehicle(jsonElement, type, jsonDeserializationContext);
    }
}
