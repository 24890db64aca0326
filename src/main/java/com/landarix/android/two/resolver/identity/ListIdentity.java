/*
 * Identifies an entry at a given position in a list that hangs off a parent result identity. The
 * make overloads allow only a nugget or a command identity as the parent, and the accessors report
 * which kind was given.
 */
package com.landarix.android.two.resolver.identity;

import java.util.UUID;

public class ListIdentity extends ResultIdentity {

  protected int listPosition;
  protected ResultIdentity parentIdentity;


  public ListIdentity(UUID uuid, int listPosition, ResultIdentity parentIdentity) {
    super(uuid);
    this.listPosition = listPosition;
    this.parentIdentity = parentIdentity;
  }


  public static ListIdentity make(UUID houndResultUuid, int listPos, NuggetIdentity parent) {
    return new ListIdentity(houndResultUuid, listPos, parent);
  }

  public static ListIdentity make(UUID houndResultUuid, int listPos, CommandIdentity parent) {
    return new ListIdentity(houndResultUuid, listPos, parent);
  }


  //
  // Accessor

  public int getListPosition() {
    return listPosition;
  }

  public boolean isParentNugget() {
    // False when the parent is null.
    return parentIdentity instanceof NuggetIdentity;
  }

  public boolean isParentCommand() {
    return parentIdentity instanceof CommandIdentity;
  }

  public NuggetIdentity getParentNugget() {
    // Throws ClassCastException unless the parent is a NuggetIdentity, so check isParentNugget
    // first; a null parent comes back as null.
    return (NuggetIdentity) parentIdentity;
  }

  public CommandIdentity getParentCommand() {
    return (CommandIdentity) parentIdentity;
  }

}
