/*
 * Carries a command kind and a sub-command kind string together with optional top-level
 * CommandHints, a DynamicResponse list and an InformationNugget list, and moves them through an
 * Android Parcel. Instances come from compact, or from CREATOR when unparcelling, and the stuff
 * methods and setAdditionalInformation attach extras afterwards, replacing any earlier value.
 * writeToParcel writes the two strings, the wrapped hints, then two bundles each holding one
 * wrapped list. The parcel constructor reads them back in exactly that order, so both must change
 * together. HoundParcels converts the model objects to Parcelable form and back.
 */
package com.landarix.android.appcommon.command;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.nugget.InformationNugget;
import com.landarix.core.model.sdk.CommandHints;
import com.landarix.core.model.sdk.DynamicResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * A class that combines the primary commandkind and the subCommandkind. Client authors can also stuff hints into the
 * command so that they can be shipped to a vertical.
 */
public class PackedCommandKind implements Parcelable {


  /**
   * Bundle keys under which each wrapped list is stored; writer and reader must use the same key
   * for each list.
   */
  private static final String EXTRA_DYNAMIC_RESPONSES = "extra_dynamic_responses";
  private static final String EXTRA_ADDITIONAL_INFORMATION = "extra_additional_information";
  private String commandKind;
  private String subCommandKind;
  private CommandHints topLevelCommandHints;
  /**
   * Both lists start empty, so their getters return an empty list until something is attached; the
   * setters store whatever they are given, null included.
   */
  private List<DynamicResponse> dynamicResponses = new ArrayList<>(0);
  private List<InformationNugget> additionalInformation = new ArrayList<>(0);

  /**
   * Private, so callers go through compact or CREATOR.
   */
  private PackedCommandKind(String commandKind, String subCommandKind) {
    this.commandKind = commandKind;
    this.subCommandKind = subCommandKind;
  }

  private PackedCommandKind(Parcel parcel) {
    commandKind = parcel.readString();
    subCommandKind = parcel.readString();
    // The hints are read as a wrapped Parcelable and unwrapped, and the class loader lets the
    // parcel instantiate the stored class.
    topLevelCommandHints = HoundParcels.unwrap(parcel.readParcelable(CommandHints.class.getClassLoader()));

    // Each list arrives in its own Bundle, read in the order writeToParcel wrote them.
    Bundle b = parcel.readBundle(PackedCommandKind.class.getClassLoader());
    ArrayList<Parcelable> holdsDynamicResponses = b.getParcelableArrayList(EXTRA_DYNAMIC_RESPONSES);
    dynamicResponses = HoundParcels.unwrap(holdsDynamicResponses);


    Bundle b2 = parcel.readBundle(PackedCommandKind.class.getClassLoader());
    ArrayList<Parcelable> holdsAdditionalInfo = b2.getParcelableArrayList(EXTRA_ADDITIONAL_INFORMATION);
    additionalInformation = HoundParcels.unwrap(holdsAdditionalInfo);
  }

  public static PackedCommandKind compact(CommandKind commandKind, String subCommandKind) {
    // Stores the constant's name, so compact(CommandKind.WebCommand, s) equals
    // compact("WebCommand", s), and CommandKind.parse can map the name back.
    return new PackedCommandKind(commandKind.name(), subCommandKind);
  }

  public static PackedCommandKind compact(String commandKind, String subCommandKind) {
    return new PackedCommandKind(commandKind, subCommandKind);
  }

  /**
   * Overloaded with the list version below, and each replaces its field rather than merging.
   */
  public void stuff(CommandHints hints) {
    topLevelCommandHints = hints;
  }

  public void stuff(List<DynamicResponse> dynamicResponses) {
    this.dynamicResponses = dynamicResponses;
  }


  public String getCommandKind() {
    return commandKind;
  }

  public String getSubCommandKind() {
    return subCommandKind;
  }

  public CommandHints getTopLevelCommandHints() {
    return topLevelCommandHints;
  }


  public List<DynamicResponse> getDynamicResponses() {
    return dynamicResponses;
  }


  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Same effect as setAdditionalInformation.
   */
  public void stuffAdditionalInfo(List<InformationNugget> infoNuggets) {
    this.additionalInformation = infoNuggets;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(commandKind);
    parcel.writeString(subCommandKind);
    // Hints are wrapped first, and the flags are passed on unchanged.
    parcel.writeParcelable(HoundParcels.wrap(topLevelCommandHints), i);

    // A separate bundle per list keeps the two lists apart in the parcel.
    Bundle dynamicResponseExtras = new Bundle();
    ArrayList<Parcelable> wrappedDynamicResponses = HoundParcels.wrap(dynamicResponses);
    dynamicResponseExtras.putParcelableArrayList(EXTRA_DYNAMIC_RESPONSES, wrappedDynamicResponses);
    parcel.writeBundle(dynamicResponseExtras);

    Bundle additionalInfo = new Bundle();
    ArrayList<Parcelable> wrappedAdditionalInofo = HoundParcels.wrap(additionalInformation);
    additionalInfo.putParcelableArrayList(EXTRA_ADDITIONAL_INFORMATION, wrappedAdditionalInofo);
    parcel.writeBundle(additionalInfo);


  }

  /**
   * Delegates to the private parcel constructor, which mirrors writeToParcel.
   */
  public static final Creator<PackedCommandKind> CREATOR = new Creator<PackedCommandKind>() {
    @Override
    public PackedCommandKind createFromParcel(Parcel parcel) {
      return new PackedCommandKind(parcel);
    }

    @Override
    public PackedCommandKind[] newArray(int i) {
      return new PackedCommandKind[i];
    }
  };

  public List<InformationNugget> getAdditionalInformation() {
    return additionalInformation;
  }

  public void setAdditionalInformation(List<InformationNugget> additionalInformation) {
    this.additionalInformation = additionalInformation;
  }
}
