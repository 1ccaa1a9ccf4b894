package com.cydetra.ptvlivescr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads the live stream address from the first line of the bundled link.txt and opens PlayTV with
 * it in the "link" extra. An empty file gives an empty link.
 */
public class LoadFromFile extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        String link="";
        try (BufferedReader reader=new BufferedReader(new InputStreamReader(getAssets().open("link.txt"))))
        {
            String line=reader.readLine();
            if(line!=null)
                link=line.trim();
        }
        catch (IOException e)
        {
            throw new IllegalStateException("link.txt is missing from the assets", e);
        }
        Intent i=new Intent(LoadFromFile.this,PlayTV.class);
        i.putExtra("link",link);
        startActivity(i);
        finish();
    }
}
