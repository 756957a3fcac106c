/*
 * Ordered trace levels with int codes from 0 to 4; a message passes a configured level when its
 * code is no higher.
 */
package eu.quamera.baxi.log;

public enum EnTraceLevel {

	LOG_NEVER(0),
	LOG_ERR(1),
	LOG_TRACE(2),
	LOG_DEBUG(3), 
	LOG_ALWAYS(4);
	
	private int code;
	 
	   EnTraceLevel(int code) {
	      this.code = code;
	   }
	 
	   /**
	    * Maps a code back to a level whatever constant it is called on; any code outside 1 to 4,
	    * such as -1 or 7, gives LOG_NEVER.
	    */
	   public EnTraceLevel setFromIntValue(int code) {
	     switch (code){
	     case 1:
	    	 return LOG_ERR;
	     case 2:
	    	 return LOG_TRACE;
	     case 3:
	    	 return LOG_DEBUG;
	     case 4:
	    	 return LOG_ALWAYS;
	     case 0:
	     default:
	    	 return LOG_NEVER;
	     }
	   }
	     
	   public int getValue() {
	      return code;	   
	   }
}
