/*
 * Generates two configuration files from annotated model classes: an ORMLite table configuration
 * and an XML description of Informer objects and commands. Classes are found in one of two ways.
 * The no-argument overloads scan with Reflections and write under ./res/raw. The Context overloads
 * use ClasspathUtils, filtering by class name and then by annotation. Both XML routes end in
 * writeInformerXMLConfigFile(Collection, OutputStream), which wraps whatever examineForAnnotations
 * emits for each class in one "config" element. main writes the ORMLite file first and the XML
 * file second.
 */
package com.vallezo.informer;

import android.content.Context;

import com.vallezo.informer.annotation.InformerAttribute;
import com.vallezo.informer.annotation.InformerCommand;
import com.vallezo.informer.annotation.InformerCommandCollectionAttribute;
import com.vallezo.informer.annotation.InformerObject;
import com.vallezo.informer.annotation.InformerRetainAttribute;
import com.vallezo.informer.model.CatalogEntry;
import com.vallezo.informer.model.NotificationContent;
import com.vallezo.informer.util.ClasspathUtils;
import com.vallezo.informer.util.LogLevel;
import com.vallezo.informer.util.PerformanceTimer;
import com.vallezo.informer.util.lang.Predicate;
import com.j256.ormlite.android.apptools.OrmLiteConfigUtil;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.kxml2.io.KXmlSerializer;
import org.reflections.Reflections;
import org.xmlpull.v1.XmlSerializer;

/**
 * Writes the ORMLite table configuration file ("res/raw/ormlite_config.txt")
 * and the Informer XML configuration file ("res/raw/informer_config.txt").
 * If any of the entity fields or annotations are changed, this class needs to be
 * run as an application to re-write the configuration files.
 */
public class InformerConfigUtil extends OrmLiteConfigUtil {
	/**
	 * A null namespace is passed to every startTag and attribute call, so elements and attributes
	 * are written without a namespace prefix.
	 */
	public static final String NS = null;
	protected static ArrayList<Class<?>> classes = new ArrayList<>();

	/**
	 * Both writers resolve ./res/raw against the working directory, so this must run from the
	 * project root; any failure aborts with a RuntimeException wrapping the cause.
	 */
	public static void main(String[] args) {
		try {
			writeInformerConfigFile();
			writeInformerXMLConfigFile();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Write a configuration file for entities.
	 */
	public static void writeInformerConfigFile() throws Exception {
		// if the raw directory does not exist then create it
		File rawDir = new File("./res/raw");
		// The directory is created before findRawDir searches under ".", so the search can succeed
		// on a first run.
		if (!rawDir.exists()) {
			rawDir.mkdirs();
		}
		File rawDirectory = findRawDir(new File("."));
		// When the search fails, nothing is written and the method returns normally, so main still
		// goes on to write the XML file.
		if (rawDirectory == null) {
			System.err.println("Could not find raw directory which is typically in the res directory");
			return;
		}

		File configFile = new File(rawDirectory, "ormlite_config.txt");
		System.out.println("Writing configurations to " + configFile.getAbsolutePath());
		// This replaces any existing file. The finally block closes the stream even when writing
		// throws, and a close failure is only printed, never rethrown.
		FileOutputStream fos = new FileOutputStream(configFile);
		try {
			writeInformerConfigFile(fos);
		} finally {
			try {
				fos.close();
			} catch (IOException e) {
				System.err.printf("Error closing %s : %s%n", rawDir, e.getMessage());
				e.printStackTrace(System.err);
			}
		}
	}

	public static void writeInformerConfigFile(OutputStream outputStream) throws IOException, SQLException {
		// Every type carrying @DatabaseTable that Reflections finds is passed to the inherited
		// writeConfigFile.
		Reflections reflections = new Reflections();
		Set<Class<?>> classes = reflections.getTypesAnnotatedWith(DatabaseTable.class);
		writeConfigFile(outputStream, classes.toArray(new Class[classes.size()]));
	}
	
	public static void writeInformerConfigFile(Context context, OutputStream outputStream) throws IOException, SQLException {
		// The timer covers only the classpath scan and logs the elapsed milliseconds at INFO when
		// stopped.
		PerformanceTimer timer = new PerformanceTimer.Builder()
			.alwaysRecordDelta(false)
			.setEndMsgWithDelta(LogLevel.INFO, TimeUnit.MILLISECONDS, "Scanning classpath took {}ms")
			.build();
		timer.start();
		// The name filter rejects null and any name containing '$', such as "a.B$1", before
		// classes are loaded; the class filter then keeps only those annotated with
		// @DatabaseTable.
		Collection<Class<?>> classes = ClasspathUtils.scanForClasses(context, name -> {
				if (name == null) return false;
				if (name.contains("$")) return false;
				return true;
			}, new ClassAnnotationPredicate(DatabaseTable.class));
		
		timer.stop();
		
		writeConfigFile(outputStream, classes.toArray(new Class[classes.size()]));
	}
	
	public static void writeInformerXMLConfigFile() throws IOException {
		// if the raw directory does not exist then create it
		File rawDir = new File("./res/raw/");
		if (!rawDir.exists()) {
			rawDir.mkdirs();
		}
		// The stream is opened with append set to false, so each run replaces the previous file.
		File configFile = new File("./res/raw/informer_config.txt");
		Reflections reflections = new Reflections();
		@SuppressWarnings("unchecked")
		Set<Class<?>> classes = reflections.getTypesAnnotatedWith(InformerObject.class); 
		Set<Class<?>> commands = reflections.getTypesAnnotatedWith(InformerCommand.class);

		// Merging into one set means a class with both annotations is visited once, but
		// examineForAnnotations still emits both an object and a command element for it.
		classes.addAll(commands);
		
		FileOutputStream fos = new FileOutputStream(configFile, false);
		try {
			writeInformerXMLConfigFile(classes, fos);
		} finally {
			try {
				fos.close();
			} catch (IOException e) {
				System.err.printf("Error closing %s : %s%n", configFile, e.getMessage());
				e.printStackTrace(System.err);
			}
		}
	}
	
	public static void writeInformerXMLConfigFile(Context context, OutputStream outputStream) throws IOException {
		PerformanceTimer timer = new PerformanceTimer.Builder()
			.alwaysRecordDelta(false)
			.setEndMsgWithDelta(LogLevel.INFO, TimeUnit.MILLISECONDS, "Scanning classpath took {}ms")
			.build();
		timer.start();
		// Same scan as the ORMLite variant, except that a class qualifies with either
		// @InformerObject or @InformerCommand.
		Collection<Class<?>> classes = ClasspathUtils.scanForClasses(context, name -> {
			if (name == null) return false;
			if (name.contains("$")) return false;
			return true;
		}, new ClassAnnotationPredicate()
			.addAnnotationClass(InformerObject.class)
			.addAnnotationClass(InformerCommand.class));
		
		timer.stop();
		
		writeInformerXMLConfigFile(classes, outputStream);
	}

	public static void writeInformerXMLConfigFile(final Collection<Class<?>> classes, OutputStream outputStream) throws IOException {
		
			// Closing the stream is left to the caller; this method only writes to it.
			BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
			XmlSerializer serializer = new KXmlSerializer();
			serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
			// pass in the writer
			serializer.setOutput(bufferedWriter);
			
			serializer.startDocument("UTF-8", true);
			// The flush pushes the XML declaration into the buffered writer ahead of the newline,
			// which is written to the writer directly and bypasses the serializer.
			serializer.flush();
			bufferedWriter.newLine();
			serializer.comment(String.format("Generated %s", new Date()));
			try {
				serializer.startTag(NS, "config");
				
				for (Class<?> clazz : classes) {
					examineForAnnotations(clazz, serializer);
				}

				serializer.endTag(NS, "config");
				serializer.endDocument();
			} catch (IOException | RuntimeException e) {
				serializer.flush();
				bufferedWriter.newLine();
				bufferedWriter.newLine();
				bufferedWriter.write("ERROR: " + e.getMessage());
				bufferedWriter.newLine();
				e.printStackTrace(new PrintWriter(bufferedWriter));
				bufferedWriter.flush();
				throw e;
			}
	}

	
	/**
	 * Each class annotation is checked in turn, so one class can emit several elements.
	 */
	private static void examineForAnnotations(Class<?> classType,
			XmlSerializer serializer) throws IOException {
		for (Annotation annotation : classType.getAnnotations()) {
			if (annotation.annotationType().equals(InformerObject.class)) {
				System.out.println("Found XML annotated object class: " + classType.getName());
				InformerObject objectAnnotation = (InformerObject) annotation;
				DatabaseTable tableAnnotation = classType.getAnnotation(DatabaseTable.class);
				// The notification check comes first, so a class that is both NotificationContent
				// and CatalogEntry is written as a notification; a class that is neither emits
				// nothing for @InformerObject.
				boolean isNotification = NotificationContent.class.isAssignableFrom(classType);
				boolean isCatalog = CatalogEntry.class.isAssignableFrom(classType);
				if (isNotification) {
					serializer.startTag(NS, "object");
					serializer.attribute(NS, "type", "notification");
					serializer.attribute(NS, "classname", classType.getName());
					serializer.attribute(NS, "name", objectAnnotation.name());
					if (objectAnnotation.relationship().length() > 0) {
						serializer.attribute(NS, "relationship", objectAnnotation.relationship()); 
					}
					// This requires @DatabaseTable on the class: without it, tableAnnotation is
					// null and tableName() throws a NullPointerException.
					serializer.attribute(NS, "dbname", tableAnnotation.tableName());
				} else if (isCatalog) {
					serializer.startTag(NS, "object");
					serializer.attribute(NS, "type", "catalog");
					serializer.attribute(NS, "classname", classType.getName());
					serializer.attribute(NS, "name",  objectAnnotation.name());
					serializer.attribute(NS,  "dbname", tableAnnotation.tableName());
				}
				
				if (isNotification || isCatalog) {
					// getFields returns only public fields, including inherited ones, so annotated
					// private fields are ignored.
					Field[] fields = classType.getFields();

					for (Field f : fields) {
						InformerAttribute aa = f.getAnnotation(InformerAttribute.class);
						DatabaseField dd = f.getAnnotation(DatabaseField.class);

						// A field needs both annotations to be listed, and the name is uppercased,
						// so "wonum" becomes "WONUM".
						if (aa != null && dd != null) {
							// A primitive type fails the whole run with a RuntimeException, which
							// the caller's catch block appends to the output.
							if (f.getType().isPrimitive()) {
								throw new RuntimeException("@InformerAttribute does not support primitive types. Use a boxed type.");
							}
							serializer.startTag(NS, "attribute");
							serializer.attribute(NS, "name", aa.name().toUpperCase());
							serializer.attribute(NS, "field", f.getName());
							serializer.attribute(NS, "type", f.getType().getSimpleName());
							serializer.attribute(NS, "dbfield", dd.columnName());
							serializer.endTag(NS, "attribute");
						}

						InformerRetainAttribute ria = f.getAnnotation(InformerRetainAttribute.class);

						// A retained attribute is named from the field name, uppercased, and
						// carries no type; a field with both annotations yields two attribute
						// elements.
						if (ria != null && dd != null) {
							serializer.startTag(NS, "attribute");
							serializer.attribute(NS, "name", f.getName().toUpperCase());
							serializer.attribute(NS, "dbfield", dd.columnName());
							serializer.attribute(NS, "retained", "true");
							serializer.endTag(NS, "attribute");
						}
					}
					serializer.endTag(NS, "object");
				}
			} else if (annotation.annotationType().equals(InformerCommand.class)) {
				System.out.println("Found XML annotated command class: " + classType.getName());
				InformerCommand commandAnnotation = (InformerCommand) annotation;
				// Unlike objects, commands need no @DatabaseTable, keep attribute names unchanged
				// and record the exclude flag.
				serializer.startTag(NS, "command");
				serializer.attribute(NS, "name", commandAnnotation.name());
				serializer.attribute(NS, "classname", classType.getName());
				serializer.attribute(NS, "wrapper", commandAnnotation.wrapper());
				
				Field[] fields = classType.getFields();
				for (Field f : fields) {
					Annotation[] fieldAnnotations = f.getAnnotations();
					for (Annotation a : fieldAnnotations) {
						if (a.annotationType().equals(InformerAttribute.class)) {
							if (f.getType().isPrimitive()) {
								throw new RuntimeException("@InformerAttribute does not support primitive types. Use a boxed type.");
							}
							InformerAttribute attributeAnnotation = (InformerAttribute) a;
							serializer.startTag(NS, "attribute");
							serializer.attribute(NS, "name", attributeAnnotation.name());
							serializer.attribute(NS, "field", f.getName());
							serializer.attribute(NS, "type", f.getType().getSimpleName());
							serializer.attribute(NS, "exclude", attributeAnnotation.exclude() ? "true" : "false");
							serializer.endTag(NS, "attribute");
						} else if (a.annotationType().equals(InformerCommandCollectionAttribute.class)) {
							// A raw collection is rejected. The element type comes from the first
							// type argument, so List<Item> gives "Item"; a wildcard or
							// type-variable argument fails the Class cast.
							if (!(f.getGenericType() instanceof ParameterizedType)) {
								throw new RuntimeException("@InformerCommandCollectionAttribute does not support non-Parameterized Collections");
							}
							ParameterizedType collectionType = (ParameterizedType) f.getGenericType();
							Class<?> innerClass = (Class<?>) collectionType.getActualTypeArguments()[0];
							InformerCommandCollectionAttribute collAnnotation = (InformerCommandCollectionAttribute) a;
							serializer.startTag(NS, "collattribute");
							serializer.attribute(NS, "name", collAnnotation.name());
							serializer.attribute(NS, "field", f.getName());
							serializer.attribute(NS, "type", innerClass.getSimpleName());
							serializer.attribute(NS, "wrapper", collAnnotation.wrapper());
							serializer.attribute(NS, "exclude", Boolean.toString(collAnnotation.exclude()));
							serializer.endTag(NS, "collattribute");
						}
					}
				}

				serializer.endTag(NS, "command");
			}
		}
	}
	
	/**
	 * Accepts names without '$' that start with either the Informer package or the package given
	 * to the constructor.
	 */
	private static class ClassNamePredicate implements Predicate<String> {
		private final String packageName;
		
		
		public ClassNamePredicate(String packageName) {
			this.packageName = packageName;
		}


		@Override
		public boolean apply(String arg) {
			if (arg == null) return false;
			if (arg.contains("$")) return false;
			if (arg.startsWith("com.vallezo.informer")) return true;
			if (arg.startsWith(packageName)) return true;
			return false;
		}
	}
	
	@SuppressWarnings("unchecked")
	private static class ClassAnnotationPredicate implements Predicate<Class<?>> {
		/**
		 * The predicate matches a class that carries any one of these annotation types.
		 */
		private final List<Class<?>> annotationsToMatch;
		
		/**
		 * With no annotations added, apply returns false for every class.
		 */
		public ClassAnnotationPredicate() {
			annotationsToMatch = new ArrayList<>();
		}
		
		public ClassAnnotationPredicate(Class<? extends Annotation> annotationToMatch) {
			annotationsToMatch = new ArrayList<>();
			this.annotationsToMatch.add(annotationToMatch);
		}
		
		public ClassAnnotationPredicate addAnnotationClass(Class<? extends Annotation> annotationToMatch) {
			annotationsToMatch.add(annotationToMatch);
			return this;
		}
		
		public ClassAnnotationPredicate addAnnotationClasses(Class<? extends Annotation> ... classes) {
			annotationsToMatch.addAll(Arrays.asList(classes));
			return this;
		}

		@Override
		public boolean apply(Class<?> arg) {
			if (arg == null) return false;
			for (Annotation annotation : arg.getAnnotations()) {
				for (Class<?> annotationToMatch : annotationsToMatch) {
					// Annotation instances are runtime proxies that implement their annotation
					// interface, so isAssignableFrom on the proxy class tests whether the
					// annotation is of the wanted type.
					if (annotationToMatch.isAssignableFrom(annotation.getClass())) {
						return true;
					}
				}
			}
			return false;
		}
	}
}
