/*
 * Immutable device value with a required serial number and an optional IMEI; its accessors are
 * package-private, so only code in this package reads them.
 */
package com.prireto.jaguar.network.retrofit;

import javax.annotation.Nullable;

abstract class $AutoValue_TelematicsDevice extends TelematicsDevice {

  private final String serialNumber;
  private final String imei;

  $AutoValue_TelematicsDevice(
      String serialNumber,
      @Nullable String imei) {
    if (serialNumber == null) {
      throw new NullPointerException("Null serialNumber");
    }
    this.serialNumber = serialNumber;
    // imei is stored even when null, unlike serialNumber, which is rejected above.
    this.imei = imei;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TelematicsDevice) {
      TelematicsDevice that = (TelematicsDevice) o;
      return (this.serialNumber.equals(that.serialNumber()))
           && ((this.imei == null) ? (that.imei() == null) : this.imei.equals(that.imei()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.serialNumber.hashCode();
    h *= 1000003;
    h ^= (imei == null) ? 0 : this.imei.hashCode();
    return h;
  }

  @Nullable
  @Override
  String imei() {
    return imei;
  }

  @Override
  String serialNumber() {
    return serialNumber;
  }

  @Override
  public String toString() {
    return "TelematicsDevice{"
        + "serialNumber=" + serialNumber + ", "
        + "imei=" + imei
        + "}";
  }

}
