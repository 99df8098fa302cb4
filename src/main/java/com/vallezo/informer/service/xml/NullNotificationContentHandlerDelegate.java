/*
 * A do-nothing NotificationContentHandlerDelegate. Every callback ignores its arguments, and a
 * relationship request returns null instead of a nested delegate, so content routed here is parsed
 * but discarded.
 */
package com.vallezo.informer.service.xml;

public class NullNotificationContentHandlerDelegate extends
    NotificationContentHandlerDelegate {

  
  
  public NullNotificationContentHandlerDelegate() {
    super();
  }

  @Override
  public void addObjectToRelationship(Object relatedObject,
      String relationshipName) {
    return;
  }

  @Override
  public void completeObject() {
    return;
  }

  @Override
  public NotificationContentHandlerDelegate getDelegateForRelationship(
      String relationshipName) {
    return null;
  }

  @Override
  public void relationshipComplete(String relationshipName) {
    return;
  }

  @Override
  public void setAttribute(String attributeName) {
    return;
  }

  @Override
  public void createNewObject(String objectName, long dbid) {
    
  }
}
