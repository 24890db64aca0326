/*
 * Result identity that points at the root identity a response belongs to, which may be a nugget,
 * command or clause identity. The make factories give the response the supplied uuid but copy the
 * root's timestamp. Jackson builds instances through the annotated constructor from the uuid,
 * timestamp and rootIdentity properties.
 */
package com.landarix.android.two.resolver.identity;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;
import java.util.Objects;
import java.util.UUID;

public class QueryResponseIdentity
  extends ResultIdentity {

  protected ResultIdentity rootIdentity;

  @JsonCreator
  protected QueryResponseIdentity(@JsonProperty("uuid") UUID uuid,
      @JsonProperty("timestamp") Date timestamp,
      @JsonProperty("rootIdentity") ResultIdentity rootIdentity) {
    super(uuid, timestamp);
    this.rootIdentity = rootIdentity;
  }

  public static QueryResponseIdentity make(UUID responseToUuid,
      NuggetIdentity rootIdentity) {
    return new QueryResponseIdentity(responseToUuid, rootIdentity.timestamp, rootIdentity);
  }

  public static QueryResponseIdentity make(UUID responseToUuid,
      CommandIdentity rootIdentity) {
    return new QueryResponseIdentity(responseToUuid, rootIdentity.timestamp, rootIdentity);
  }

  public static QueryResponseIdentity make(UUID responseToUuid,
      ClauseIdentity rootIdentity) {
    return new QueryResponseIdentity(responseToUuid, rootIdentity.timestamp, rootIdentity);
  }

  public boolean isRootNugget() {
    return rootIdentity instanceof NuggetIdentity;
  }

  public boolean isRootCommand() {
    return rootIdentity instanceof CommandIdentity;
  }

  public boolean isRootClause() {
    return rootIdentity instanceof ClauseIdentity;
  }

  /**
   * Unchecked cast: throws ClassCastException unless the root is a NuggetIdentity or null, so
   * check isRootNugget first.
   */
  public NuggetIdentity getRootNugget() {
    return (NuggetIdentity) rootIdentity;
  }

  /**
   * Unlike the nugget and command getters, returns null when the root is not a clause rather than
   * throwing.
   */
  public ClauseIdentity getRootClause() {
    if (rootIdentity instanceof ClauseIdentity) {
      return (ClauseIdentity) rootIdentity;
    }
    return null;
  }

  public CommandIdentity getRootCommand() {
    return (CommandIdentity) rootIdentity;
  }

  public ResultIdentity getRootIdentity() {
    return rootIdentity;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof QueryResponseIdentity)) {
      return false;
    }

    QueryResponseIdentity that = (QueryResponseIdentity) o;

    // Equal only when both roots are equal and the inherited identity fields compare equal;
    // hashCode mixes the same two parts to stay consistent.
    return rootIdentity.equals(that.rootIdentity) && super.equals(that);
  }

  @Override
  public int hashCode() {
    return Objects.hash(rootIdentity, super.hashCode());
  }
}
