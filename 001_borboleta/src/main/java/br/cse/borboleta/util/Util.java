/*
 * Resolves per-user directories and files beneath a configurable base directory, rejecting paths
 * that resolve outside it, and copies an object's @Column-annotated fields to and from string maps
 * keyed by column name. getHash and setMap use the same text forms, "NULL" for null and yyyy-MM-dd
 * for dates, so a map produced by one can be read back by the other.
 */
package br.cse.borboleta.util;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;

import javax.persistence.Column;

public class Util {
	
	private static final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Can be overridden with the diretorio.base system property, which is read once when the class
	 * loads.
	 */
	public static final String DIRETORIO_BASE = System.getProperty("diretorio.base", "/home/eclipse/borboleta");

	public static File getDiretorioUsuario(String usuario){
		File base = new File(DIRETORIO_BASE);
		File diretorio = dentroDe(base, new File(base, usuario));
		// The directory is created only after dentroDe has accepted the path, so a user name such
		// as "../x" throws before any directory outside the base is made.
		diretorio.mkdirs();
		
		return diretorio;
	}

	public static File getArquivoUsuario(String usuario, String fName){
		File diretorio = getDiretorioUsuario(usuario);
		return dentroDe(diretorio, new File(diretorio, fName));
	}

	private static File dentroDe(File base, File arquivo){
		try {
			String b = base.getCanonicalPath();
			String a = arquivo.getCanonicalPath();
			// The trailing separator keeps a sibling such as /b2 from passing as inside /b, while
			// the equality test still accepts the base itself.
			String prefixo = b.endsWith(File.separator) ? b : b + File.separator;
			if (!a.equals(b) && !a.startsWith(prefixo)) {
				throw new IllegalArgumentException("Caminho fora do diretorio base: " + arquivo);
			}
			return arquivo;
		} catch (IOException e) {
			throw new IllegalArgumentException(e.toString());
		}
	}

	public static Hashtable<String, String> getHash(Object obj){
		try {
			Hashtable<String, String> map = new Hashtable<String, String>();
			// Only fields declared by the runtime class are read, so inherited fields are skipped.
			Field[] fields = obj.getClass().getDeclaredFields();

			for (int i = 0; i < fields.length; i++) {
				Column col = fields[i].getAnnotation(Column.class);
				if (col!=null) {
					String key = col.name();
					fields[i].setAccessible(true);
					Object value = fields[i].get(obj);
					if(value == null){
						map.put(key, "NULL");
					}else if(value instanceof Date){
						map.put(key, format.format((Date)value));
					}else {								
						map.put(key, value.toString());
					}
				}
			}
			return map;
		} catch (IllegalArgumentException ie) {
			ie.printStackTrace();
			// On a reflection failure the caller gets null rather than a partial map.
			return null;
		} catch (IllegalAccessException ie) {
			ie.printStackTrace();
			return null;
		}
	}
	
	public static void setMap(Object obj, Map< String, String> map) throws IllegalArgumentException, IllegalAccessException, ParseException{
		Field[] fields = obj.getClass().getDeclaredFields();
		for (int i = 0; i < fields.length; i++) {
			Column col = fields[i].getAnnotation(Column.class);
			if (col!=null) {
				fields[i].setAccessible(true);
				String key = col.name();
				// Fields whose column is absent from the map keep their current value.
				if(key!=null && map.containsKey(key)){
					String value = map.get(key);
					Type type = fields[i].getType();
					if(type.equals(int.class)){
						fields[i].setInt(obj, Integer.parseInt(value));
					}else if(type.equals(short.class)){
						fields[i].setShort(obj, Short.parseShort(value));
					}else if(type.equals(double.class)){
						fields[i].setDouble(obj, Double.parseDouble(value));
					}else if(type.equals(float.class)){
						fields[i].setFloat(obj, Float.parseFloat(value));
					}else if(type.equals(boolean.class)){
						fields[i].setBoolean(obj, Boolean.parseBoolean(value));
					}else if(type.equals(long.class)){
						fields[i].setLong(obj, Long.parseLong(value));
					}else if(value.equals("NULL")){
						fields[i].set(obj, null);
					}else if(type.equals(Date.class)){
						fields[i].set(obj, format.parse(value));
					}else if(type.equals(String.class)){
						fields[i].set(obj, value);						
					}
				}
			}
		}
	}
}
