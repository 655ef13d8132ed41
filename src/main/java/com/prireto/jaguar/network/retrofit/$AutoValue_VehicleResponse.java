/*
 * Immutable response wrapper around a required list of Vehicle items, whose equality, hash and
 * text form are those of the list.
 */
package com.prireto.jaguar.network.retrofit;

import com.prireto.jaguar.network.model.Vehicle;

import java.util.List;

abstract class $AutoValue_VehicleResponse extends VehicleResponse {

  private final List<Vehicle> vehicles;

  $AutoValue_VehicleResponse(
      List<Vehicle> vehicles) {
    if (vehicles == null) {
      throw new NullPointerException("Null vehicles");
    }
    // The list is stored by reference, so two responses built from equal lists compare equal
    // regardless of list implementation, per the List contract.
    this.vehicles = vehicles;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VehicleResponse) {
      VehicleResponse that = (VehicleResponse) o;
      return (this.vehicles.equals(that.vehicles()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.vehicles.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "VehicleResponse{"
        + "vehicles=" + vehicles
        + "}";
  }

  @Override
  public List<Vehicle> vehicles() {
    return vehicles;
  }

}
