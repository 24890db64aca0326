package com.landarix.android.vertical.common.sanity;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.miderio.java.utils.Strings;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class provides a means to check {@link SanityCheck}-annotated objects.
 * The check will determine if any @{@link MustExist} fields are null, as well
 * as call custom {@link SanityCheckable#sanityCheck()} methods.
 */
public class SanityChecker {

	/**
	 * Keyed by Field so lookups survive across calls; these static HashMaps are shared by every
	 * caller and are not synchronized.
	 */
	private static Map<Field, Boolean> fieldMustExistCache = new HashMap<Field, Boolean>();
	private static Map<Field, String> fieldNameCache = new HashMap<Field, String>();
	private static Map<Class<?>, Boolean> clazzIsSanityCheckable = new HashMap<Class<?>, Boolean>();
	/**
	 * Holds the non-primitive fields of each annotated class, already made accessible, so check()
	 * never repeats reflection for a class it has seen.
	 */
	private static Map<Class<?>, CachedClazzField[]> reflectionCache = new HashMap<Class<?>, CachedClazzField[]>();

	/**
	 * Objects may be made up of lots of nested objects. Reflection is
	 * heavy-weight, so we want to reduce the number of calls as much as
	 * possible by caching those structures up-front.
	 * 
	 * @param clazz
	 * @return true if the class object is sanity checkable
	 * @throws SanityException
	 */
	private static boolean warmUp(Class<?> clazz) throws SanityException {
		// Classes without @SanityCheck are remembered as false and never get a reflection cache
		// entry.
		boolean shouldSanityCheck = shouldSanityCheck(clazz);

		if (shouldSanityCheck) {
			if (!reflectionCache.containsKey(clazz)) {
				cacheReflectionFields(clazz);
			}
		}

		return shouldSanityCheck;
	}

	/**
	 * Checks if the specified class is annotated with {@link SanityCheck}
	 * 
	 * @param clazz
	 * @return true if the class is annotated with {@link SanityCheck}
	 */
	private static boolean shouldSanityCheck(Class<?> clazz) {
		Boolean shouldSanityCheck = clazzIsSanityCheckable.get(clazz);

		if (shouldSanityCheck == null) {
			shouldSanityCheck = clazz.isAnnotationPresent(SanityCheck.class);
			clazzIsSanityCheckable.put(clazz, shouldSanityCheck);
		}

		return shouldSanityCheck;
	}

	/**
	 * Checks if the specified field is annotated with {@link MustExist}
	 * 
	 * @param field
	 * @return true if the field must exist
	 */
	private static boolean fieldMustExist(Field field) {
		Boolean fieldMustExist = fieldMustExistCache.get(field);

		if (fieldMustExist == null) {
			fieldMustExist = field.isAnnotationPresent(MustExist.class);
			fieldMustExistCache.put(field, fieldMustExist);
		}

		return fieldMustExist;
	}

	/**
	 * Determines the name of this field. Most importantly it determines if the
	 * {@link JsonProperty} annotation is used to rename the fields json name
	 * and returns that value if it exists. The value of
	 * {@link Field#getName()} otherwise.
	 * 
	 * @param field
	 * @return the returned field name or json property name
	 */
	private static String getFieldName(Field field) {
		String fieldName = fieldNameCache.get(field);

		if (fieldName == null) {
			JsonProperty jsonPropertyAnnotation = field
					.getAnnotation(JsonProperty.class);

			if (jsonPropertyAnnotation != null) {
				String jsonPropertyName = jsonPropertyAnnotation.value();

				if (Strings.isNullOrEmpty(jsonPropertyName)) {
					fieldName = field.getName();
				} else {
					fieldName = jsonPropertyName;
				}
			} else {
				fieldName = field.getName();
			}

			fieldNameCache.put(field, fieldName);
		}

		return fieldName;
	}

	/**
	 * Warms up / caches all of the reflection-related values on the given class
	 * obj. Getting the fields can be slow, so cache now.
	 * 
	 * @param clazz
	 * @throws SanityException
	 */
	private static void cacheReflectionFields(Class<?> clazz)
			throws SanityException {
		List<CachedClazzField> clazzFields = new ArrayList<SanityChecker.CachedClazzField>();
		// do not recursively call warmup while iterating through clazzfields
		List<Class<?>> nestedClazzesToWarmUp = new ArrayList<Class<?>>();

		Field[] nonPrimativeDeclaredFields = getAllNonPrimitiveFields(clazz);

		for (int i = 0; i < nonPrimativeDeclaredFields.length; i++) {
			Field field = nonPrimativeDeclaredFields[i];

			try {
				field.setAccessible(true);

				clazzFields.add(new CachedClazzField(field, //
						getFieldName(field), //
						fieldMustExist(field)));

				// This is the class that declares the field, not the field's type, so the nested
				// warm-up only ever reaches the current class or a superclass.
				Class<?> fieldClazz = field.getDeclaringClass();
				if (shouldSanityCheck(fieldClazz)) {
					nestedClazzesToWarmUp.add(fieldClazz);
				}
			} catch (IllegalArgumentException ex) {
				throw new SanityException(ex);
			}
		}

		// copy into a typed array, since toArray() only returns Object[]
		CachedClazzField[] clazzFieldsArr = new CachedClazzField[clazzFields
				.size()];
		clazzFields.toArray(clazzFieldsArr);

		// The entry is stored before recursing, so a class that reaches itself again is found by
		// containsKey in warmUp and does not loop.
		reflectionCache.put(clazz, clazzFieldsArr);

		// now recurse down the nested classes (the reflection cache is needed
		// for the actual checker step for nested classes)
		for (Class<?> nestedClazz : nestedClazzesToWarmUp) {
			warmUp(nestedClazz);
		}
	}

	/**
	 * Perform a {@link SanityCheck} on the annotated object. Failed checks will
	 * throw a {@link SanityException}.
	 * 
	 * @param obj
	 * @throws SanityException
	 */
	public static void check(Object obj) throws SanityException {
		// Starts with an empty trail; obj must not be null, since getClass() is called on it
		// straight away.
		check(obj, new ArrayList<TrailElement>());
	}

	/**
	 * Check the annotated object with an explicit "JSON parse trail".
	 * 
	 * @param obj
	 * @param trail
	 * @throws SanityException
	 */
	private static void check(Object obj, List<TrailElement> trail)
			throws SanityException {
		Class<?> clazz = obj.getClass();
		// Unannotated objects pass with no checks, and their own fields are not visited either.
		boolean classIsAnnotated = warmUp(clazz);

		if (classIsAnnotated) {
			CachedClazzField[] cachedClazzFields = reflectionCache.get(clazz);
			for (int i = 0; i < cachedClazzFields.length; i++) {
				CachedClazzField clazzField = cachedClazzFields[i];
				Field f = clazzField.field;

				try {
					Object valueObj = f.get(obj);

					if (clazzField.mustExist) {
						if (valueObj == null) {
							// The trail prefixes the name with its path, for example
							// "Conversions[1].OutputValue[0].ConvertedValue is missing/null".
							throw new SanityException("Expected required field: " //
									+ clazzTrailToString(trail) + //
									clazzField.name + " is missing/null");
						}
					}

					/*
					 * We need to recursively check inner objects if they are
					 * SanityCheckable
					 */
					if (valueObj != null) {
						// Each value is checked as an object first, with a plain trail element and
						// no index, whether or not it is a collection.
						trail.add(new TrailElement(clazzField.name));
						check(valueObj, trail);
						// Removing by position keeps the shared trail balanced so sibling fields
						// report the right path.
						trail.remove(trail.size() - 1);

						if (valueObj instanceof Collection<?>) {
							@SuppressWarnings("rawtypes")
							Collection collection = (Collection) valueObj;

							TrailElement trailElement = new TrailElement(
									clazzField.name, 0);
							trail.add(trailElement);

							// Null items are skipped and not reported, but the index still
							// advances so the later items keep their true positions.
							for (Object item : collection) {
								if (item != null) {
									check(item, trail);
								}

								trailElement.collectionIdx++;
							}

							// Removed by identity, which is the element added last.
							trail.remove(trailElement);
						}

						if (valueObj instanceof Object[]) {
							Object[] objectArray = (Object[]) valueObj;

							TrailElement trailElement = new TrailElement(
									clazzField.name, 0);
							trail.add(trailElement);

							for (int j = 0; j < objectArray.length; j++) {
								// Set before the null test so the index matches j even when
								// earlier entries were null.
								trailElement.collectionIdx = j;

								if (objectArray[j] != null) {
									check(objectArray[j], trail);
								}
							}

							trail.remove(trailElement);
						}
					}
				} catch (IllegalArgumentException ex) {
					throw new SanityException(ex);
				} catch (IllegalAccessException ex) {
					throw new SanityException(ex);
				}

			}

			/*
			 * If the class itself is sanity checkable, perform the additional
			 * sanity check, e.g. maybe some text field is missing data, etc.
			 */
			if (obj instanceof SanityCheckable) {
				((SanityCheckable) obj).sanityCheck();
			}
		}
	}

	/**
	 * Converts the given trail into human-readable text.
	 * 
	 * @param trail
	 * @return the human readable trail
	 */
	private static String clazzTrailToString(List<TrailElement> trail) {
		StringBuilder trailStringBuilder = new StringBuilder();

		for (TrailElement trailElement : trail) {
			trailStringBuilder.append(trailElement.name);

			// -1 marks a plain field; collection elements print as name[i], and every element gets
			// a trailing dot.
			if (trailElement.collectionIdx != -1) {
				trailStringBuilder.append("[");
				trailStringBuilder.append(trailElement.collectionIdx);
				trailStringBuilder.append("]");
			}

			trailStringBuilder.append(".");
		}

		return trailStringBuilder.toString();
	}

	/**
	 * @param obj
	 * @return true if the object is sane
	 */
	public static boolean isSane(Object obj) {
		// Any SanityException counts as not sane; other runtime exceptions, such as a null obj,
		// still propagate.
		boolean sane = false;
		try {
			check(obj);
			sane = true;
		} catch (SanityException ex) {

		}
		return sane;
	}

	/**
	 * Returns an array of all the {@link Field}s within a class by traversing
	 * up the class inheritance tree.
	 * 
	 * @param clazz
	 *            a {@link Class}
	 * @return an array of all {@link Field}s within the given {@link Class}
	 */
	private static Field[] getAllNonPrimitiveFields(Class<?> clazz) {
		List<Field> fields = new ArrayList<Field>();

		// traverse up the class hierarchy
		for (Class<?> cla = clazz; cla != null; cla = cla.getSuperclass()) {
			// Stops before Object so its internals are never added.
			if (cla == Object.class) {
				break;
			}

			Field declaredFields[] = cla.getDeclaredFields();

			for (Field f : declaredFields) {
				// Tests the declaring class, which is never primitive, so in practice every
				// declared non-static field is kept; static ones are skipped.
				if (!f.getDeclaringClass().isPrimitive() && !Modifier.isStatic(f.getModifiers())) {
					fields.add(f);
				}
			}

		}

		Field[] fieldsArr = new Field[fields.size()];
		fields.toArray(fieldsArr);

		return fieldsArr;
	}

	/**
	 * Represents an element in the JSON trail, i.e. the most human-readable
	 * format for describing where a specific member exists w/in the JSON parsed
	 * data.
	 */
	private static class TrailElement {
		private final String name;
		private int collectionIdx;

		private TrailElement(String name) {
			// -1 means this element has no collection index.
			this(name, -1);
		}

		private TrailElement(String name, int collectionIdx) {
			this.name = name;
			this.collectionIdx = collectionIdx;
		}
	}

	/**
	 * Class used for caching a field for later use (rather that re-fetching the
	 * field object via reflections).
	 */
	private static class CachedClazzField {
		private final Field field;
		private final String name;
		private final boolean mustExist;

		private CachedClazzField(Field field, String name, boolean mustExist) {
			this.field = field;
			this.name = name;
			this.mustExist = mustExist;
		}
	}
}
