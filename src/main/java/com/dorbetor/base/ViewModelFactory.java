/*
 * Builds ViewModel instances by reflection for ViewModelProvider instead of calling constructors
 * directly. A request that BaseViewModel can satisfy gets a BaseViewModel. Any other class is
 * loaded by name and built through its public one-argument Application constructor, with null as
 * the Application. Every reflective failure is printed and turned into the same
 * IllegalArgumentException.
 */
package com.dorbetor.base;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    @Override
    @SuppressWarnings("unchecked")
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true for BaseViewModel itself and for any of its supertypes, so a
        // request for ViewModel.class also returns a plain BaseViewModel.
        if (modelClass.isAssignableFrom(BaseViewModel.class)) {
            //noinspection unchecked
            return (T) new BaseViewModel(null);
        }
        try {
            String canonicalName = modelClass.getName();
            Class<?> aClass = Class.forName(canonicalName);
            // getConstructor finds only public constructors, so a subclass without a public
            // (Application) constructor ends in NoSuchMethodException below.
            Constructor<?> constructor = aClass.getConstructor(Application.class);
            Object instance = constructor.newInstance((Application) null);
            //noinspection unchecked
            return (T) instance;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        } catch (InstantiationException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
