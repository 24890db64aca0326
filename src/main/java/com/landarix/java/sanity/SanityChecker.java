package com.landarix.java.sanity;

import com.landarix.java.utils.Strings;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Class that encapsulates a sanity check mechanism for a class
 */
public class SanityChecker
{
	public FieldNameGetter fieldNameGetter;
	/**
	 * These caches are plain HashMaps, so a single SanityChecker must not be shared across
	 * threads.
	 */
	public final HashMap fieldMustExistCache = new HashMap();
	public final HashMap fieldNameCache = new HashMap();
	public final HashMap clazzIsSanityCheckable = new HashMap();
	public final HashMap reflectionCache = new HashMap();

	public void check(final Object e) throws SanityException
	{
		// Each top-level check starts with an empty trail, so error paths begin at the root
		// object.
		check(e, new ArrayList());
	}

	public boolean isSane(final Object e) 
	{
		try 
		{
			check(e);
			return true;
		} 
		catch (SanityException err) 
		{
			return false;
		}
	}

	public void setFieldNameGetter(FieldNameGetter g)
	{
		this.fieldNameGetter = g;
	}

	public final void check(final Object e, final ArrayList trail) throws SanityException
	{
		// A null argument throws NullPointerException here, not SanityException.
		final Class clazz = e.getClass();
		
		Boolean clazzCheckable = (Boolean)clazzIsSanityCheckable.get(clazz);
		if (clazzCheckable == null) 
		{
			clazzCheckable = clazz.isAnnotationPresent(SanityCheck.class);
			clazzIsSanityCheckable.put(clazz, clazzCheckable);
		}
		
		// Reflection data is built once per class and reused on later checks.
		if (clazzCheckable && !reflectionCache.containsKey(clazz)) 
		{
			cacheReflectionFields(clazz);
		}

		// Objects of classes without @SanityCheck are skipped whole: their fields and any
		// SanityCheckable implementation are never checked.
		if (!clazzCheckable) 
		{
			// object is not sane checkable
			// this may or may not be an error
			return;
		}

		// iterate over the class fields and recursively raise an exception when finding 
		// a missing required (@MustExist) element
		CachedClazzField[] ff = (CachedClazzField[])reflectionCache.get(clazz);
		for(int i = 0; i < ff.length; i++)
		{
			CachedClazzField cf = ff[i];
			final Field f = cf.field;
			try 
			{
				final Object o = f.get(e);
				if (cf.mustExist && o == null)
				{
					// field is null but it should be there!
					final String n = clazzTrailToString(trail);
					// The trail gives the full path. Example: trail "order.items[2]." plus field
					// "id" gives "order.items[2].id".
					throw new SanityException("Expected required field: " + n + cf.name + " is missing/null");
				}

				if (o == null) continue;
				// Every non-null field value is recursed into, including collections and arrays,
				// before they are walked element by element below.
				trail.add(new TrailElement(cf.name));
				check(o, trail);
				trail.remove(trail.size() - 1);
				if (o instanceof Collection) 
				{
					final Collection l = (Collection)o;
					// The index starts at 0 and is advanced for every element, including nulls, so
					// it matches the element's position.
					TrailElement t = new TrailElement(cf.name, 0);
					trail.add(t);
					
					Iterator it = l.iterator();
					while(it.hasNext()) 
					{
						final Object c = it.next();
						if (c != null) 
						{
							check(c, trail);
						}
						t.collectionIdx++;
					}
					// remove(Object) uses equals, which TrailElement does not override, so this
					// removes this exact instance.
					trail.remove(t);
				}
				
				if (o instanceof Object[]) 
				{
					final Object[] l = (Object[])o;
					TrailElement t = new TrailElement(cf.name, 0);
					trail.add(t);
					
					for(int j = 0; j < l.length; j++) 
					{
						final Object c = l[j];
						if (c != null) 
						{
							check(c, trail);
						}
						t.collectionIdx++;
					}
					trail.remove(t);
				}
			} 
			catch (IllegalArgumentException ir) 
			{
				// Reflection failures are wrapped so callers only need to handle SanityException.
				throw new SanityException(ir);
			} 
			catch (IllegalAccessException ia) 
			{
				throw new SanityException(ia);
			}
		}
		
		// let the object run its own checks
		if (e instanceof SanityCheckable) 
		{
			((SanityCheckable)e).sanityCheck();
		}
	}

	/**
	 * Walks the class and its superclasses, not interfaces, and stops before Object.
	 */
	public final void cacheReflectionFields(final Class clazz) throws SanityException
	{
		final ArrayList ff = new ArrayList();
		final ArrayList clazzCollector = new ArrayList();
		final ArrayList collector = new ArrayList();

		// iterate over the class and super class chain in order to find all fields
		Class current = clazz;
		while(current != null && current != Object.class)
		{
			for(final Field f : current.getDeclaredFields())
			{
				// skip fields whose declaring class is primitive
				if (f.getDeclaringClass().isPrimitive()) continue;
				// skip static fields, they belong to the class and not to the checked object
				if (Modifier.isStatic(f.getModifiers())) continue;

				collector.add(f);
			}
			current = current.getSuperclass();
		} 

		final Field[] arr = new Field[collector.size()];
		collector.toArray(arr);
		for(int j = 0; j < arr.length; j++)
		{
			final Field f = arr[j];
			try 
			{
				// Needed so private fields can be read in check().
				f.setAccessible(true);

				// check cache for field name
				String name = (String)fieldNameCache.get(f);
				if (name == null)
				{
					if (fieldNameGetter != null) 
					{
						name = fieldNameGetter.getFieldName(f);
					}
					
					// A null or empty name from the getter falls back to the Java field name.
					if (Strings.isNullOrEmpty(name)) 
					{
						name = f.getName();
					}
					
					fieldNameCache.put(f, name);
				}

				// check cache if the field is required
				Boolean mustExist = (Boolean)fieldMustExistCache.get(f);
				if (mustExist == null) 
				{
					mustExist = f.isAnnotationPresent(MustExist.class);
					fieldMustExistCache.put(f, mustExist);
				}

				ff.add(new CachedClazzField(f, name, mustExist));
				
				final Class declaringClazz = f.getDeclaringClass();

				// Records which declaring classes are annotated, so they can be cached in the
				// recursive pass below.
				Boolean clazzSanityCheckMark = (Boolean)clazzIsSanityCheckable.get(declaringClazz);
				if (clazzSanityCheckMark == null) 
				{
					// extra tracking needed for recursive reflection caching
					clazzSanityCheckMark = declaringClazz.isAnnotationPresent(SanityCheck.class);
					clazzIsSanityCheckable.put(declaringClazz, clazzSanityCheckMark);
				}

				if (clazzSanityCheckMark)
				{
					// keep track of recursive annotations handling
					clazzCollector.add(declaringClazz);
				}
			} 
			catch (IllegalArgumentException ir) 
			{
				throw new SanityException(ir);
			} 
		}	

		// create cache entry for this clazz
		CachedClazzField[] sanityCheckField = new CachedClazzField[ff.size()];
		ff.toArray(sanityCheckField);
		reflectionCache.put(clazz, sanityCheckField);

		for (int i = 0; i < clazzCollector.size(); i++)
		{
			final Class clsInside = (Class)clazzCollector.get(i);
			Boolean checkThisClazz = (Boolean)clazzIsSanityCheckable.get(clsInside);
			if (checkThisClazz == null) 
			{
				checkThisClazz = clsInside.isAnnotationPresent(SanityCheck.class);
				clazzIsSanityCheckable.put(clsInside, checkThisClazz);
			}
			// The containsKey check together with the cache entry stored above stops infinite
			// recursion, including for a class that declares its own fields.
			if (checkThisClazz && !reflectionCache.containsKey(clsInside))
			{
				cacheReflectionFields(clsInside);
			}
		}
	}

	public static interface FieldNameGetter
	{
		/**
		 * @return field name as a String or null to use field name
		 * @param field
		 */
		String getFieldName(final Field field);
	}
	
	public static String clazzTrailToString(final ArrayList trail) 
	{
		StringBuilder sb = new StringBuilder();
		Iterator it = trail.iterator();
		while(it.hasNext()) 
		{
			final TrailElement e = (TrailElement)it.next();
			sb.append(e.name);
			// A value of -1 marks a plain field; any other value is printed as an index.
			if (e.collectionIdx != -1) 
			{
				sb.append("[");
				sb.append(e.collectionIdx);
				sb.append("]");
			}
			sb.append(".");
		}
		return sb.toString();
	}

	public static final class CachedClazzField
	{
		public final Field field;
		public final boolean mustExist;
		public final String name;
		
		public CachedClazzField(final Field field, final String name, final boolean mustExist)
		{
			this.field = field;
			this.name = name;
			this.mustExist = mustExist;
		}
	}

	/**
	 * Tracking nested fields
	 */
	public static final class TrailElement
	{
		public final String name; 
		/**
		 * -1 indicates NOT a collection
		 */
		public int collectionIdx;

		public TrailElement(final String name)
		{
			this.name = name;
			collectionIdx = -1;
		}
		
		/**
		 * The second argument is not used; this constructor always starts the index at 0.
		 */
		public TrailElement(final String name, final int isCollection)
		{
			this.name = name;
			collectionIdx = 0;
		}
	}
}
