/*
 * Supplies an input stream for one of two bundled images, chosen by the index fixed at
 * construction; the engine calls open whenever it needs the image bytes.
 */
package com.privanex.stungun;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class AssetStreamOpener implements IInputStreamOpener
{
	final MainActivity activity;
	public final int index;
	
	public AssetStreamOpener(final MainActivity activity, final int index)
	{
		this.index = index;
		this.activity = activity;
	}
	
	@SuppressWarnings("resource")
	@Override
	public final InputStream open() throws IOException 
	{
		switch (index)
		{
		case 0: return activity.getAssets().open("gfx/videoad.png");
		// Index 0 opens the video-ad image; 1 and every other value, negatives included, fall
		// through to the cake image.
		case 1: default: return activity.getAssets().open("gfx/birthdaycake.png");
		}
	}
}
