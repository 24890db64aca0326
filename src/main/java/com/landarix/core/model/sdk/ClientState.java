/*
 * Holds client state exchanged as JSON. The VerticalState key is bound to a field, and every other
 * key is captured in extraFields by the any-setter and written back at top level by the
 * any-getter. The String overload of setExtraField wraps the text as a JSON text node so that it
 * lands in the same map.
 */
package com.landarix.core.model.sdk;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import java.util.HashMap;
import java.util.Map;

public class ClientState {
  @JsonIgnore
  protected Map<String, JsonNode> extraFields = new HashMap();
  @JsonProperty("VerticalState")
  JsonNode verticalState;

  public Object getExtraField(String name)
  {
    // Returns null when no field of that name is held.
    return this.extraFields.get(name);
  }

  @JsonAnyGetter
  public Map<String, JsonNode> getExtraFields()
  {
    // Hands out the live map, so changes a caller makes alter what is serialized.
    return this.extraFields;
  }

  public JsonNode getVerticalState()
  {
    return this.verticalState;
  }

  public void removeExtraField(String name)
  {
    this.extraFields.remove(name);
  }

  @JsonAnySetter
  public void setExtraField(String name, JsonNode value)
  {
    this.extraFields.put(name, value);
  }

  public void setExtraField(String name, String value)
  {
    this.extraFields.put(name, JsonNodeFactory.instance.textNode(value));
  }

  public void setVerticalState(JsonNode verticalState)
  {
    this.verticalState = verticalState;
  }
}
