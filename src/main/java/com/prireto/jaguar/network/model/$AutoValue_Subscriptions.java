/*
 * Immutable value holding one required list of Subscription entries, rejected with a
 * NullPointerException if null at construction; equality, hashing and the text form all derive
 * from that list alone, so two instances match whenever their lists are equal.
 */
package com.prireto.jaguar.network.model;

import java.util.List;

abstract class $AutoValue_Subscriptions extends Subscriptions {

  private final List<Subscription> subscription;

  $AutoValue_Subscriptions(
      List<Subscription> subscription) {
    if (subscription == null) {
      throw new NullPointerException("Null subscription");
    }
    this.subscription = subscription;
  }

  @Override
  public List<Subscription> subscription() {
    return subscription;
  }

  @Override
  public String toString() {
    return "Subscriptions{"
        + "subscription=" + subscription
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Subscriptions) {
      Subscriptions that = (Subscriptions) o;
      return (this.subscription.equals(that.subscription()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Starting from 1 * 1000003, XOR with the list's hash, so equal lists give equal hashes and
    // hashCode stays consistent with equals.
    h ^= this.subscription.hashCode();
    return h;
  }

}
