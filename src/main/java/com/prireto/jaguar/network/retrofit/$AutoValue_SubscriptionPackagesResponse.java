/*
 * Immutable response wrapper around a required list of SubscriptionPackage items; equality,
 * hashing and text form all delegate to that list.
 */
package com.prireto.jaguar.network.retrofit;

import com.prireto.jaguar.network.model.SubscriptionPackage;

import java.util.List;

abstract class $AutoValue_SubscriptionPackagesResponse extends SubscriptionPackagesResponse {

  private final List<SubscriptionPackage> subscriptionPackages;

  $AutoValue_SubscriptionPackagesResponse(
      List<SubscriptionPackage> subscriptionPackages) {
    if (subscriptionPackages == null) {
      throw new NullPointerException("Null subscriptionPackages");
    }
    // The list reference is kept as passed, without copying, so the value stays only as fixed as
    // the list the caller hands in.
    this.subscriptionPackages = subscriptionPackages;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SubscriptionPackagesResponse) {
      SubscriptionPackagesResponse that = (SubscriptionPackagesResponse) o;
      // List.equals makes equality depend on both the elements and their order.
      return (this.subscriptionPackages.equals(that.subscriptionPackages()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.subscriptionPackages.hashCode();
    return h;
  }

  @Override
  public List<SubscriptionPackage> subscriptionPackages() {
    return subscriptionPackages;
  }

  @Override
  public String toString() {
    return "SubscriptionPackagesResponse{"
        + "subscriptionPackages=" + subscriptionPackages
        + "}";
  }

}
