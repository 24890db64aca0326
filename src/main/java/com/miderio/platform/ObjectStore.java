/*
 * Stores objects as JSON files through Jackson, one file per id, in a named subdirectory of the
 * application's files directory. openStore must run before any object method, because getFile
 * builds paths from storeDir and closeStore sets storeDir back to null. The open flag guards only
 * deleteStore and clearStore.
 */
package com.miderio.platform;

import android.app.Application;
import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.miderio.android.components.util.ConUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class ObjectStore
{
    private static final String LOG_TAG = "ObjectStore";

    protected File storeDir = null;
    protected boolean open = false;
    protected ObjectMapper mapper = new ObjectMapper();
    protected Application appContext = null;

    public ObjectStore(Application appContext)
    {
        this.appContext = appContext;
    }

    /**
     * Reuses the directory if it already exists. If mkdirs fails, the method throws and open stays
     * false, although storeDir has already been assigned.
     */
    public void openStore(String storeName) throws Exception
    {
        //determine store directory
        String folderPath = appContext.getFilesDir().toString() + File.separator + storeName;
        storeDir = new File(folderPath);

        //If directory does not exist, create it
        if (!storeDir.exists())
        {
            if (!storeDir.mkdirs())
            {
                String errStr =  "openStore() failed to create storage directory: " + storeName + "'";
                Log.e(LOG_TAG, errStr);
                throw new Exception(errStr);
            }
        }

        open = true;
    }

    public void closeStore()
    {
        storeDir = null;
        open = false;
    }

    /**
     * Removes the directory and its files, but the store stays marked open with storeDir pointing
     * at the removed path.
     */
    public boolean deleteStore()
    {
        if (!open)
        {
            return false;
        }

        //Delete store directory and all child files
        return ConUtils.deleteDir(storeDir);
    }

    /**
     * Leaves an empty directory at the same path, so the store can be used again without calling
     * openStore.
     */
    public boolean clearStore()
    {
        if (!open)
        {
            return false;
        }

        //Delete current store and re-create its directory
        if (!deleteStore())
        {
            return false;
        }

        if (!storeDir.exists() && !storeDir.mkdirs())
        {
            Log.e(LOG_TAG, "clearStore() failed to re-create storage directory: " + storeDir.getAbsolutePath() + "'");
            return false;
        }

        return true;
    }

    /**
     * The id is used as the file name as it is. The stream is opened with append set to false, so
     * each write replaces the file's previous JSON.
     */
    public <T> void putObject(String objId, T obj) throws Exception
    {
        //Get disk file for object id
        File objFile = getFile(objId);

        if (!objFile.exists())
        {
            objFile.createNewFile();
        }

        //Open output file stream
        FileOutputStream outputStream = new FileOutputStream(objFile, false);

        //Serialize object to disk as JSON stream
        mapper.writeValue(outputStream, obj);

        //Close output stream
        outputStream.close();
    }

    /**
     * Returns null both when no file exists and when reading or parsing fails, so a null result
     * does not tell these cases apart. clazz is the type Jackson maps the JSON into.
     */
    public <T> T getObject(String objId, Class<T> clazz)
    {
        //Deserialize object from disk and return to caller
        File objFile = getFile(objId);

        if (!objFile.exists())
        {
            return null;
        }

        //Open input stream
        FileInputStream inputStream = null;

        try
        {
            inputStream = new FileInputStream(objFile);

            //return deserialized object
            return mapper.readValue(inputStream, clazz);
        }
        catch(Exception e)
        {
            Log.e(LOG_TAG, "readObject() failed to load object '" + objId + "' with: " +  e.toString());
        }
        finally
        {
            //If input stream still open, close it
            if (inputStream != null)
            {
                try
                {
                    inputStream.close();
                }
                catch(Exception ee)
                {
                    Log.e(LOG_TAG, "getObject() close input stream failed with: " + ee.toString());
                }
            }
        }

        return null;
    }

    public boolean doesObjectExist(String objId)
    {
        File objFile = getFile(objId);
        return (objFile.exists());
    }

    /**
     * A missing file counts as deleted and returns true; otherwise the result is that of
     * File.delete.
     */
    protected boolean deleteObject(String objId)
    {
        File objFile = getFile(objId);
        if (objFile.exists())
        {
            return objFile.delete();
        }

        return true;
    }

    protected File getFile(String objId)
    {
        return new File(storeDir.getAbsolutePath() + File.separator + objId);
    }
}
