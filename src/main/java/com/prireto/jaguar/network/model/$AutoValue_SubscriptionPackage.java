/*
 * Holds the four values of a subscription package as an immutable value. The constructor rejects
 * any null. Equality, hash code and text form are all built from the same four fields in one fixed
 * order. The Gson adapter in AutoValue_SubscriptionPackage builds instances through
 * AutoValue_SubscriptionPackage, which extends this class, so package JSON that lacks one of these
 * keys fails in this constructor.
 */
package com.prireto.jaguar.network.model;

import org.threeten.bp.ZonedDateTime;

abstract class $AutoValue_SubscriptionPackage extends SubscriptionPackage {

  private final ZonedDateTime expirationDate;
  private final String name;
  private final String status;
  private final Subscriptions subscriptions;

  $AutoValue_SubscriptionPackage(
      ZonedDateTime expirationDate,
      String name,
      String status,
      Subscriptions subscriptions) {
    // Each check throws before its field is assigned, so the constructor stops at the first null,
    // and the exception message names that field.
    if (expirationDate == null) {
      throw new NullPointerException("Null expirationDate");
    }
    this.expirationDate = expirationDate;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    if (subscriptions == null) {
      throw new NullPointerException("Null subscriptions");
    }
    this.subscriptions = subscriptions;
  }

  @Override
  public ZonedDateTime expirationDate() {
    return expirationDate;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public Subscriptions subscriptions() {
    return subscriptions;
  }

  @Override
  public String toString() {
    return "SubscriptionPackage{"
        + "expirationDate=" + expirationDate + ", "
        + "name=" + name + ", "
        + "status=" + status + ", "
        + "subscriptions=" + subscriptions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SubscriptionPackage is compared through its accessors, not only this class, so two
    // packages with equal fields are equal whatever their concrete class. This object's fields are
    // never null because the constructor checks them, so equals is called on them directly.
    if (o instanceof SubscriptionPackage) {
      SubscriptionPackage that = (SubscriptionPackage) o;
      return (this.expirationDate.equals(that.expirationDate()))
           && (this.name.equals(that.name()))
           && (this.status.equals(that.status()))
           && (this.subscriptions.equals(that.subscriptions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before mixing in each field, so field order changes the result: with
    // an expirationDate hash of 5, 1 * 1000003 = 1000003, and XOR 5 gives 1000006, which is then
    // multiplied again for the next field. Int overflow just wraps. It uses the same fields as
    // equals, so equal packages hash alike.
    int h = 1;
    h *= 1000003;
    h ^= this.expirationDate.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= this.subscriptions.hashCode();
    return h;
  }
}
