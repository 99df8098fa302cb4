/*
 * Holds one server request: its raw type string, the enum value derived from it, and the request
 * date.
 */
package com.vallezo.informer.service.xml;

import java.util.Date;

public class ServerRequest {

  
  public enum Type {
    UNRECOGNIZED,
    LOG,
    SCREENSHOT,
    INSTRUMENTATION;
    
  }
  
  
  Type type;
  
  String typeStr;
  
  Date requestDate;

  
  public String getTypeStr(){
    return typeStr;
  }
  
  public Type getType() {
    return type;
  }
  
  /**
   * Enum.valueOf is exact and case-sensitive: "LOG" maps to LOG, while "log", any unknown value or
   * null become UNRECOGNIZED; typeStr always keeps the raw input.
   */
  public void setType(String type) {
    this.typeStr = type;
    
    if(type != null) {
      try {
        this.type = Type.valueOf(type);
      } catch(IllegalArgumentException iae) {
        this.type = Type.UNRECOGNIZED;
      }
      
    } else {
      this.type = Type.UNRECOGNIZED;
    }
  }

  /**
   * @return the requestDate
   */
  public Date getRequestDate() {
    return requestDate;
  }

  /**
   * @param requestDate the requestDate to set
   */
  public void setRequestDate(Date requestDate) {
    this.requestDate = requestDate;
  }
  
  
}
