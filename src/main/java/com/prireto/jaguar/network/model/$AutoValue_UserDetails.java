/*
 * Immutable user record built either through its constructor or through the nested Builder, which
 * gathers properties one at a time and checks them in build before creating an
 * AutoValue_UserDetails. The constructor rejects null for userId, loginName, contact and
 * homeAddress, while marketingPrefsUpdatedAt may be null. equals and hashCode cover all seven
 * properties and both treat a null timestamp as a value of its own, so they stay consistent with
 * each other.
 */
package com.prireto.jaguar.network.model;

import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

/**
 * Value type with four required references, one optional ZonedDateTime and two primitive booleans.
 */
abstract class $AutoValue_UserDetails extends UserDetails {

  private final String userId;
  private final String loginName;
  private final Contact contact;
  private final Address homeAddress;
  private final ZonedDateTime marketingPrefsUpdatedAt;
  private final boolean marketingOffersAccepted;
  private final boolean vhsMessagesAccepted;

  /**
   * The flags arrive as primitive booleans and cannot be null, so only the four reference fields
   * need checks; a null timestamp is stored as is.
   */
  $AutoValue_UserDetails(
      String userId,
      String loginName,
      Contact contact,
      Address homeAddress,
      @Nullable ZonedDateTime marketingPrefsUpdatedAt,
      boolean marketingOffersAccepted,
      boolean vhsMessagesAccepted) {
    if (userId == null) {
      throw new NullPointerException("Null userId");
    }
    this.userId = userId;
    if (loginName == null) {
      throw new NullPointerException("Null loginName");
    }
    this.loginName = loginName;
    if (contact == null) {
      throw new NullPointerException("Null contact");
    }
    this.contact = contact;
    if (homeAddress == null) {
      throw new NullPointerException("Null homeAddress");
    }
    this.homeAddress = homeAddress;
    this.marketingPrefsUpdatedAt = marketingPrefsUpdatedAt;
    this.marketingOffersAccepted = marketingOffersAccepted;
    this.vhsMessagesAccepted = vhsMessagesAccepted;
  }

  @Override
  public String userId() {
    return userId;
  }

  @Override
  public String loginName() {
    return loginName;
  }

  @Override
  public Contact contact() {
    return contact;
  }

  @Override
  public Address homeAddress() {
    return homeAddress;
  }

  @Nullable
  @Override
  public ZonedDateTime marketingPrefsUpdatedAt() {
    return marketingPrefsUpdatedAt;
  }

  @Override
  public boolean marketingOffersAccepted() {
    return marketingOffersAccepted;
  }

  @Override
  public boolean vhsMessagesAccepted() {
    return vhsMessagesAccepted;
  }

  @Override
  public String toString() {
    return "UserDetails{"
        + "userId=" + userId + ", "
        + "loginName=" + loginName + ", "
        + "contact=" + contact + ", "
        + "homeAddress=" + homeAddress + ", "
        + "marketingPrefsUpdatedAt=" + marketingPrefsUpdatedAt + ", "
        + "marketingOffersAccepted=" + marketingOffersAccepted + ", "
        + "vhsMessagesAccepted=" + vhsMessagesAccepted
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserDetails) {
      UserDetails that = (UserDetails) o;
      // The four required fields are compared directly; the timestamp uses a null-safe check where
      // null matches only null and otherwise ZonedDateTime.equals decides, which also compares the
      // zone, so the same instant in two zones is unequal.
      return (this.userId.equals(that.userId()))
           && (this.loginName.equals(that.loginName()))
           && (this.contact.equals(that.contact()))
           && (this.homeAddress.equals(that.homeAddress()))
           && ((this.marketingPrefsUpdatedAt == null) ? (that.marketingPrefsUpdatedAt() == null) : this.marketingPrefsUpdatedAt.equals(that.marketingPrefsUpdatedAt()))
           && (this.marketingOffersAccepted == that.marketingOffersAccepted())
           && (this.vhsMessagesAccepted == that.vhsMessagesAccepted());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.userId.hashCode();
    h *= 1000003;
    h ^= this.loginName.hashCode();
    h *= 1000003;
    h ^= this.contact.hashCode();
    h *= 1000003;
    h ^= this.homeAddress.hashCode();
    h *= 1000003;
    // A missing timestamp contributes 0 to the hash, matching the null-equals-null rule in equals.
    h ^= (marketingPrefsUpdatedAt == null) ? 0 : this.marketingPrefsUpdatedAt.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so each flag still
    // shifts the hash.
    h ^= this.marketingOffersAccepted ? 1231 : 1237;
    h *= 1000003;
    h ^= this.vhsMessagesAccepted ? 1231 : 1237;
    return h;
  }

  /**
   * Mutable builder; the flags are held as boxed Boolean so that an unset flag (null) can be told
   * apart from one set to false.
   */
  static final class Builder extends UserDetails.Builder {
    private String userId;
    private String loginName;
    private Contact contact;
    private Address homeAddress;
    private ZonedDateTime marketingPrefsUpdatedAt;
    private Boolean marketingOffersAccepted;
    private Boolean vhsMessagesAccepted;
    Builder() {
    }
    /**
     * Copies every property of an existing instance so a caller can change some fields and
     * rebuild; the boolean accessors autobox here, so a builder made this way already has both
     * flags set.
     */
    Builder(UserDetails source) {
      this.userId = source.userId();
      this.loginName = source.loginName();
      this.contact = source.contact();
      this.homeAddress = source.homeAddress();
      this.marketingPrefsUpdatedAt = source.marketingPrefsUpdatedAt();
      this.marketingOffersAccepted = source.marketingOffersAccepted();
      this.vhsMessagesAccepted = source.vhsMessagesAccepted();
    }
    @Override
    public UserDetails.Builder userId(String userId) {
      this.userId = userId;
      return this;
    }
    @Override
    public UserDetails.Builder loginName(String loginName) {
      this.loginName = loginName;
      return this;
    }
    @Override
    public UserDetails.Builder contact(Contact contact) {
      this.contact = contact;
      return this;
    }
    @Override
    public UserDetails.Builder homeAddress(Address homeAddress) {
      this.homeAddress = homeAddress;
      return this;
    }
    @Override
    public UserDetails.Builder marketingPrefsUpdatedAt(@Nullable ZonedDateTime marketingPrefsUpdatedAt) {
      this.marketingPrefsUpdatedAt = marketingPrefsUpdatedAt;
      return this;
    }
    @Override
    public UserDetails.Builder marketingOffersAccepted(boolean marketingOffersAccepted) {
      this.marketingOffersAccepted = marketingOffersAccepted;
      return this;
    }
    @Override
    public UserDetails.Builder vhsMessagesAccepted(boolean vhsMessagesAccepted) {
      this.vhsMessagesAccepted = vhsMessagesAccepted;
      return this;
    }
    /**
     * Collects the name of every unset required property before failing, so one exception lists
     * all of them; e.g. with userId and vhsMessagesAccepted unset the message is "Missing required
     * properties: userId vhsMessagesAccepted". marketingPrefsUpdatedAt is not checked because it
     * is optional.
     */
    @Override
    public UserDetails build() {
      String missing = "";
      if (this.userId == null) {
        missing += " userId";
      }
      if (this.loginName == null) {
        missing += " loginName";
      }
      if (this.contact == null) {
        missing += " contact";
      }
      if (this.homeAddress == null) {
        missing += " homeAddress";
      }
      if (this.marketingOffersAccepted == null) {
        missing += " marketingOffersAccepted";
      }
      if (this.vhsMessagesAccepted == null) {
        missing += " vhsMessagesAccepted";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed flags unbox here; the checks above guarantee that neither is null at this point.
      return new AutoValue_UserDetails(
          this.userId,
          this.loginName,
          this.contact,
          this.homeAddress,
          this.marketingPrefsUpdatedAt,
          this.marketingOffersAccepted,
          this.vhsMessagesAccepted);
    }
  }

}
