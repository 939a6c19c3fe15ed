/*
 * A menu sprite placed at the origin that, on touch down, asks Android to view a fixed web address
 * through the scene's activity.
 */
package com.privanex.stungun;

import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class InstagramSprite extends Sprite 
{	
    final MenuScene scene;
    
	InstagramSprite(final MenuScene optionsScene, final TextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager)
    {
    	super(0f, 0f, pTextureRegion, pVertexBufferObjectManager);
	    this.scene = optionsScene;
    }
    
    @Override
    public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) 
    {
        // The superclass handler runs first but its result is ignored, and true is returned for
        // every event so the touch counts as handled.
        super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        if (pSceneTouchEvent.isActionDown()) 
        {
        	// Any failure to start the activity, such as no installed app able to handle the view
        	// intent, is swallowed so the menu keeps running.
        	try 
			{
            	this.scene.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://instagram.com/examplestudio")));
            }
            catch (Exception e) { }
        }
        return true;
    }
}
