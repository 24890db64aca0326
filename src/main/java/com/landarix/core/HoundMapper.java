package com.landarix.core;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.fasterxml.jackson.module.kotlin.KotlinModule;
import com.landarix.core.model.sdk.CommandResult;
import com.landarix.core.model.sdk.HoundResponse;
import com.landarix.core.util.CommandResultDeserializer;
import com.landarix.java.sanity.SanityChecker;
import com.landarix.java.sanity.SanityException;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.util.List;

/**
 * A class that can map objects from JSON. We use the Jackson library for all mapping
 * operations. If mapping is being performed on a thread that is awaiting user input then make sure
 * to call {@link #warmUp(java.util.List)} with a list of all the classes that might be serialized or
 * deserialized. This allows for the reader and writers to be cached and improves the speed of mapping
 * for all future calls to the reader or writer, especially for the first call to this object.
 */
public class HoundMapper {

  public static final HoundMapper instance = new HoundMapper();

  public ObjectMapper asciiOnlyObjectMapper;

  public boolean debug = false;
  public final ObjectMapper objectMapper;
  public final ObjectMapper commandResultMapper;
  public final SanityChecker sanityChecker;

  public HoundMapper(){
    this.objectMapper = new ObjectMapper();
    this.commandResultMapper = new ObjectMapper();
    this.sanityChecker = new SanityChecker();

    // We don't want exceptions when encountering extra json fields that are not explicitly mapped
    this.objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    this.objectMapper.setDefaultPropertyInclusion(JsonInclude.Value.construct(JsonInclude.Include.NON_NULL, JsonInclude.Include.ALWAYS));
    // The second call replaces the first, so the effective rule is NON_EMPTY: nulls and empty
    // values are both left out when writing.
    this.objectMapper.setDefaultPropertyInclusion(JsonInclude.Value.construct(JsonInclude.Include.NON_EMPTY, JsonInclude.Include.ALWAYS));

    // We don't want exceptions when encountering extra json fields that are not explicitly mapped
    this.commandResultMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    this.commandResultMapper.setDefaultPropertyInclusion(JsonInclude.Value.construct(JsonInclude.Include.NON_NULL, JsonInclude.Include.ALWAYS));
    // As above, NON_EMPTY overrides the NON_NULL set just before it.
    this.commandResultMapper.setDefaultPropertyInclusion(JsonInclude.Value.construct(JsonInclude.Include.NON_EMPTY, JsonInclude.Include.ALWAYS));

    // Register a module with our custom deserializers
    this.objectMapper.registerModule(new HoundModule(this));

    // Our sanity checker will use the field names that are used by the object mapper rather than internal variables
    this.sanityChecker.setFieldNameGetter((final Field field) -> {
      //first we see if there is an explicit JsonProperty annotation
      JsonProperty jsonPropertyAnnotation = field.getAnnotation(JsonProperty.class);
      if(jsonPropertyAnnotation != null){
        return jsonPropertyAnnotation.value();
      } else{
        return null;
      }
    });
  }

  public static HoundMapper get(){
    return instance;
  }

  public ObjectMapper getDefaultObjectMapper(){
    // This registers a new Kotlin module on the shared objectMapper on each call and returns that
    // same mapper, so it also changes getObjectMapper's behaviour.
    return objectMapper.registerModule(new KotlinModule.Builder().build());
  }

  public ObjectMapper getObjectMapper(){
    return objectMapper;
  }


  public <T> T read(JsonNode jsonNode, Class<T> klass) throws ParseException {
    try{
      if(jsonNode == null){
        throw new ParseException("Can't parse a null node");
      }

      // Arrays and scalars are rejected here; use readArray for array nodes.
      if(!jsonNode.isObject()){
        throw new ParseException("The json node must be an object node");
      }

      // convertValue wraps mapping failures in IllegalArgumentException, which is turned into a
      // ParseException below.
      T t = objectMapper.convertValue(jsonNode, klass);

      if(t == null){
        throw new ParseException("Parsed nothing!  Check your input json node to make sure it is valid");
      }

      // Now we do sanity checking against the @SanityCheck annotations
      sanityChecker.check(t);

      return t;
    } catch (IllegalArgumentException e) {
      throw new ParseException("Error reading object of type: " + klass.getSimpleName(), e);
    } catch (SanityException e) {
      throw new ParseException("Error reading object of type: " + klass.getSimpleName(), e);
    }
  }

  public <T> List<T> readArray(JsonNode jsonNode, Class<T> klass) throws ParseException {
    try{
      if(jsonNode == null){
        throw new ParseException("Can't parse a null node");
      }

      if(!jsonNode.isArray()){
        throw new ParseException("The json node must be an array node");
      }

      // the cast hands the conversion to the Object overload
      return readArray((Object) jsonNode, klass);
    } catch (IllegalArgumentException e) {
      throw new ParseException("Error reading list of type: " + klass.getSimpleName(), e);
    }
  }

  public synchronized void readerWarmUp(Class<?> klass){
    getObjectMapper().reader(klass);
    // Only these two types go through commandResultMapper, so only they need its reader cached
    // too.
    if(klass == HoundResponse.class || klass == CommandResult.class){
      commandResultMapper.reader(klass);
    }
  }

  public void setDebug(boolean debug){
    this.debug = debug;
  }

  public synchronized void warmUp(Class<?> klass){
    readerWarmUp(klass);
    writerWarmUp(klass);
  }

  public String writeValueAsAsciiOnlyString(Object object) throws IllegalArgumentException {
    try {
      // the ascii only mapper is created on first use
      if(asciiOnlyObjectMapper == null){
        this.asciiOnlyObjectMapper = new ObjectMapper();

        // We don't want exceptions when encountering extra json fields that are not explicitly mapped
        this.asciiOnlyObjectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        this.asciiOnlyObjectMapper.setDefaultPropertyInclusion(JsonInclude.Value.construct(JsonInclude.Include.NON_NULL, JsonInclude.Include.ALWAYS));
        // As in the constructor, NON_EMPTY overrides NON_NULL.
        this.asciiOnlyObjectMapper.setDefaultPropertyInclusion(JsonInclude.Value.construct(JsonInclude.Include.NON_EMPTY, JsonInclude.Include.ALWAYS));

        // now we need to escape non ascii characters
        this.asciiOnlyObjectMapper.configure(JsonGenerator.Feature.ESCAPE_NON_ASCII, true);

        // lets also register our custom modules
        this.asciiOnlyObjectMapper.registerModule(new HoundModule(this));
      }

      return asciiOnlyObjectMapper.writeValueAsString(object);
    } catch (JsonProcessingException e) {
      throw new IllegalArgumentException(e);
    }
  }

  public byte[] writeValueAsBytes(Object object) throws IllegalArgumentException {
    try {
      return objectMapper.writeValueAsBytes(object);
    } catch (JsonProcessingException e) {
      throw new IllegalArgumentException(e);
    }
  }

  public ObjectNode writeValueAsNode(Object object) throws IllegalArgumentException {
    // Fails with IllegalArgumentException if the object does not serialize to a JSON object, for
    // example a list or a string.
    return objectMapper.convertValue(object, ObjectNode.class);
  }

  public String writeValueAsString(Object object) throws IllegalArgumentException {
    try {
      return objectMapper.writeValueAsString(object);
    } catch (JsonProcessingException e) {
      throw new IllegalArgumentException(e);
    }
  }

  public synchronized void writerWarmUp(final Class<?> klass) {
    getObjectMapper().writerWithType(klass);
    if(klass == HoundResponse.class || klass == CommandResult.class){
      commandResultMapper.writerWithType(klass);
    }
  }

  public synchronized void warmUp(List<Class<?>> klassList){
    for(Class<?> klass : klassList){
      warmUp(klass);
    }
  }

  /**
   * Accepts any value convertValue can read, not only JsonNode; a null fromValue gives a null
   * collection and so a ParseException.
   */
  public <T> List<T> readArray(Object fromValue, Class<T> klass) throws ParseException {
    try{
      ObjectMapper objectMapper = this.objectMapper;
      CollectionType stringListType = objectMapper.getTypeFactory().constructCollectionType(List.class, klass);
      // Each element is converted to klass; a mismatch raises IllegalArgumentException.
      List<T> collection = objectMapper.convertValue(fromValue, stringListType);

      if(collection == null){
        throw new ParseException("Parsed nothing!  Check your input json node to make sure it is valid");
      }

      // Now we do sanity checking against the @SanityCheck annotations
      sanityChecker.check(collection);

      return collection;
    } catch (IllegalArgumentException e) {
      throw new ParseException("Error reading list of type: " + klass.getSimpleName(), e);
    } catch (SanityException e) {
      throw new ParseException("Error reading list of type: " + klass.getSimpleName(), e);
    }
  }

  public <T> T read(Reader reader, Class<T> klass) throws ParseException {
    try{
      if(reader == null){
        throw new ParseException("Can't parse a null reader");
      }
      // Unlike the JsonNode overload there is no null-result check, so the JSON literal null
      // returns null once the sanity check passes.
      T t = objectMapper.readValue(reader, klass);

      // Now we do sanity checking against the @SanityCheck annotations
      sanityChecker.check(t);

      return t;
    } catch (IOException e) {
      throw new ParseException("Error reading object of type: " + klass.getSimpleName(), e);
    } catch (SanityException e) {
      throw new ParseException("Error reading object of type: " + klass.getSimpleName(), e);
    }
  }

  public <T> T read(String jsonString, Class<T> klass) throws ParseException {
    // A null jsonString fails in the StringReader constructor with a NullPointerException, not a
    // ParseException.
    return read(new StringReader(jsonString), klass);
  }

  /**
   * No sanity check or ParseException wrapping here; conversion errors surface as
   * IllegalArgumentException.
   */
  public <T> T read(Object fromValue, Class<T> klass) {
    return objectMapper.convertValue(fromValue, klass);
  }

  public static final class HoundModule extends SimpleModule {
    public HoundModule(HoundMapper houndMapper){
      addDeserializer(CommandResult.class, new CommandResultDeserializer(houndMapper.commandResultMapper));
    }
  }

}
